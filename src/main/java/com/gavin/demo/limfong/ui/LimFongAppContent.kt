package com.gavin.demo.limfong.ui

import androidx.compose.runtime.Composable
import com.gavin.demo.limfong.data.AppClock
import com.gavin.demo.limfong.data.CartState
import com.gavin.demo.limfong.data.MenuItem
import com.gavin.demo.limfong.data.PickupSlot

/* Forwards its captured arguments to LimFongAppBody. */
internal class LimFongAppContent(
    private val menu: List<MenuItem>,
    private val clock: AppClock,
    private val cart: CartState,
    private val tab: Tab,
    private val query: String,
    private val category: String,
    private val pending: PendingAdd?,
    private val placed: Boolean,
    private val name: String,
    private val hint: String,
    private val confirmation: String,
    private val slot: PickupSlot?,
    private val rev: Int,
    private val scrollIndex: Int,
    private val scrollOffset: Int,
) {
    /**
     * Fields go to LimFongAppBody in declaration order, with rev, scrollIndex and scrollOffset last.
     */
    @Composable
    operator fun invoke() = LimFongAppBody(
        menu, clock, cart, tab, query, category, pending, placed,
        name, hint, confirmation, slot, rev, scrollIndex, scrollOffset,
    )
}
