/*
 * Callback receiving the adapter position of a tapped, unselected level-1 row.
 */
package com.prirevio.hy.app.main.enterprise.adapter

interface OnLevel1ItemClickObserver {

    fun onLevel1Click(position: Int)
}
