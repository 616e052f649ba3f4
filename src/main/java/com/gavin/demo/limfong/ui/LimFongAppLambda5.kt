package com.gavin.demo.limfong.ui

import androidx.compose.runtime.Composable
import com.gavin.demo.limfong.data.AppClock
import com.gavin.demo.limfong.data.CartState
import com.gavin.demo.limfong.data.PickupSlot

/* Forwards its captured arguments to content5. */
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
) {
    /**
     * Fields go to content5 in declaration order, with first, second and third last.
     */
    @Composable
    operator fun invoke() = content5(
        list, clock, state, tab, text, text1, pending, flag,
        text2, text3, text4, slot, first, second, third,
    )
}
