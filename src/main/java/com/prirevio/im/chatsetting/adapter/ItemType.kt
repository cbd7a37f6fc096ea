/*
 * Row kinds whose ordinals 0 to 3 match ChatPeople viewType values.
 */
package com.prirevio.im.chatsetting.adapter

enum class ItemType {
    GRID, ADDED, REMOVE, LIST
}
