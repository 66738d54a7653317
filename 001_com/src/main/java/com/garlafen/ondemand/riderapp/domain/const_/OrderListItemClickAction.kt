package com.garlafen.ondemand.riderapp.domain.const_

/**
 * What a click on an order in the list does: [Toggle] expands or collapses the item in place,
 * [Open] opens the order.
 */
enum class OrderListItemClickAction {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinals and entry
     * order.
     */
    Toggle,
    Open,
}
