package com.gavin.demo.limfong.ui

import androidx.compose.runtime.Composer
import com.gavin.demo.limfong.data.PickupSlot

/* Forwards its captured arguments and the composer to content36. */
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
) : Function2<Any?, Any?, Any?> {
    /**
     * Arguments go to content36 in declaration order, which must match its parameters. A
     * non-Composer first or non-Int second argument throws ClassCastException before anything is
     * forwarded.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = content36(
        list, amount, items, slot, onSlot, text, hint,
        onAction, onInput, onDone, onBack, onCancel, selectedIndex, count,
        p1 as Composer, p2 as Int,
    )
}
