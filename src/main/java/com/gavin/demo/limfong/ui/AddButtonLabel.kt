package com.gavin.demo.limfong.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.gavin.demo.limfong.data.money

private class AddButtonLabel(
    private val unit: Double,
    private val pending: PendingAdd
) : Function3<RowScope, Composer, Int, Unit> {
    public override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // The shown total is the unit price times quantity, so 12.5 with qty 2 shows money(25.0).
        Text(text = ("Add · " + money(unit * pending.qty)), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
