package com.gavin.demo.limfong.ui

import androidx.compose.runtime.Composable
import com.gavin.demo.limfong.data.PickupSlot

/* Forwards its captured arguments to OrderPlacedList. */
internal class OrderPlacedContent(
    private val lines: List<*>,
    private val total: Double,
    private val slots: List<*>,
    private val slot: PickupSlot,
    private val onSlot: (Any?) -> Any?,
    private val name: String,
    private val confirmation: String,
    private val onRemove: (Any?) -> Any?,
    private val onName: (Any?) -> Any?,
    private val onPlace: (Any?) -> Any?,
    private val onNewOrder: () -> Any?,
    private val onCancelOrder: () -> Any?,
    private val slotIndex: Int,
    private val count: Int,
) {
    /**
     * Arguments go to OrderPlacedList in declaration order, which must match its parameters.
     */
    @Composable
    operator fun invoke() = OrderPlacedList(
        lines, total, slots, slot, onSlot, name, confirmation,
        onRemove, onName, onPlace, onNewOrder, onCancelOrder, slotIndex, count,
    )
}
