package com.gavin.demo.limfong.ui

import androidx.compose.runtime.Composer
import com.gavin.demo.limfong.data.AppClock
import com.gavin.demo.limfong.data.CartState
import com.gavin.demo.limfong.data.PickupSlot

/* Forwards its captured arguments and the composer to content5. */
internal class LimFongAppLambda5(
    private val list: List<*>,
    private val clock: AppClock,
    private val state: CartState,
    private val tab: Tab,
    private val text: String,
    private val text1: String,
    private val pending: PendingAdd?,
    private val flag: Boolean,
    private val text2: String,
    private val text3: String,
    private val text4: String,
    private val slot: PickupSlot?,
    private val first: Int,
    private val second: Int,
    private val third: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Fields go to content5 in declaration order, with first, second and third last before the
     * composer. A wrong type for p1 or p2 throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = content5(
        list, clock, state, tab, text, text1, pending, flag,
        text2, text3, text4, slot, first, second, third,
        p1 as Composer, p2 as Int,
    )
}
