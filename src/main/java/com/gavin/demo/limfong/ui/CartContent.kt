package com.gavin.demo.limfong.ui

import androidx.compose.runtime.Composable
import com.gavin.demo.limfong.data.PickupSlot

/* Forwards its captured arguments to CartList. */
internal class CartContent(
    private val lines: List<*>,
    private val subtotal: Double,
    private val slots: List<*>,
    private val slot: PickupSlot,
    private val onSlot: (Any?) -> Any?,
    private val name: String,
    private val hint: String,
    private val onRemove: (Any?) -> Any?,
    private val onName: (Any?) -> Any?,
    private val onPlace: (Any?) -> Any?,
    private val onBack: () -> Any?,
    private val onClear: () -> Any?,
    private val slotIndex: Int,
    private val count: Int,
) {
    /**
     * Arguments go to CartList in declaration order, which must match its parameters.
     */
    @Composable
    operator fun invoke() = CartList(
        lines, subtotal, slots, slot, onSlot, name, hint,
        onRemove, onName, onPlace, onBack, onClear, slotIndex, count,
    )
}
