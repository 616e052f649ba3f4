/*
 * Renders the add button's bold label, showing the line total for the pending quantity at the
 * given unit price.
 */
package com.gavin.demo.limfong.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.gavin.demo.limfong.data.money

internal class AddButtonLabel(
    private val unit: Double,
    private val pending: PendingAdd
) {
    @Composable
    operator fun RowScope.invoke() {
        // The total is unit times qty before formatting, e.g. unit 8.5 with qty 2 gives
        // money(17.0).
        Text(text = "Add · " + money(unit * pending.qty), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
