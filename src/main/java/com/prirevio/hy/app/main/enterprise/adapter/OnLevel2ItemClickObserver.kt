/*
 * Callback receiving the adapter position of a tapped, unchecked level-2 row.
 */
package com.prirevio.hy.app.main.enterprise.adapter

interface OnLevel2ItemClickObserver {

    fun onLevel2Click(position: Int)
}
