/*
 * Declares an empty class with no members in this package.
 */
package com.prirevio.hy.app.main

class BGABadgeInit
