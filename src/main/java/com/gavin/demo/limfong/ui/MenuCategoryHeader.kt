/*
 * Renders one category's heading in the menu list, followed by an optional note looked up by
 * category name.
 */
package com.gavin.demo.limfong.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gavin.demo.limfong.data.MenuRepo

internal class MenuCategoryHeader(
    private val cat: String
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 2.dp),
            text = this@MenuCategoryHeader.cat,
            fontWeight = FontWeight.SemiBold,
            fontSize = 22.sp,
            fontFamily = Garamond,
            color = Red
        )
        // The lookup uses the exact category string. A category with no entry in categoryNotes
        // gets only the heading, with no note row at all.
        val note = MenuRepo.categoryNotes.get(this@MenuCategoryHeader.cat)
        if (note != null) Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            text = note,
            fontSize = 12.5.sp,
            color = Muted
        )
    }
}
