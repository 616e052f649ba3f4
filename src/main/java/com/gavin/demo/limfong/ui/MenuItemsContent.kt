/*
 * Supplies the content for each index of a lazy list by rendering the menu item at that position
 * as a MenuRow wired to the add callback.
 */
package com.gavin.demo.limfong.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.gavin.demo.limfong.data.MenuItem

class MenuItemsContent(
    private val items: List<MenuItem>,
    private val onAdd: Function1<PendingAdd, Unit>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be valid for items, otherwise get throws.
        MenuRow(this@MenuItemsContent.items.get(index), this@MenuItemsContent.onAdd)
    }
}
