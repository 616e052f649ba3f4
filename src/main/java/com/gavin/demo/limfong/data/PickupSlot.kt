package com.gavin.demo.limfong.data

/** A single pickup time: day offset, minutes, and display label. */
data class PickupSlot(
    val dayOffset: Int,
    val minutes: Int,
    val label: String
)
