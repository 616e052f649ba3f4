/*
 * Lays out one chip for each option of a menu item inside a flow row, and marks the chip that
 * matches the pending choice as selected.
 */
package com.gavin.demo.limfong.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

import com.gavin.demo.limfong.data.MenuItem

internal class OptionChips(
    private val item: MenuItem,
    private val pending: PendingAdd,
    private val onChange: Function1<PendingAdd, Unit>
) {
    @Composable
    operator fun FlowRowScope.invoke() {
        for (s in this@OptionChips.item.options) {
            // A click sends a copy of pending with only option changed. The caller must store that
            // copy before the selection shown here updates.
            Chip(label = s, selected = (this@OptionChips.pending.option == s), onClick = { onChange.invoke(pending.copy(option = s)) })
        }
    }
}
