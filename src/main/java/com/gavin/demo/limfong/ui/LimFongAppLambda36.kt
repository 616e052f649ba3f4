package com.gavin.demo.limfong.ui

import androidx.compose.runtime.Composable
import com.gavin.demo.limfong.data.PickupSlot

/* Forwards its captured arguments to content36. */
internal class LimFongAppLambda36(
    private val list: List<*>,
    private val amount: Double,
    private val items: List<*>,
    private val slot: PickupSlot,
    private val onSlot: (Any?) -> Any?,
    private val text: String,
    private val hint: String,
    private val onAction: (Any?) -> Any?,
    private val onInput: (Any?) -> Any?,
    private val onDone: (Any?) -> Any?,
    private val onBack: () -> Any?,
    private val onCancel: () -> Any?,
    private val selectedIndex: Int,
    private val count: Int,
) {
    /**
     * Arguments go to content36 in declaration order, which must match its parameters.
     */
    @Composable
    operator fun invoke() = content36(
        list, amount, items, slot, onSlot, text, hint,
        onAction, onInput, onDone, onBack, onCancel, selectedIndex, count,
    )
}
