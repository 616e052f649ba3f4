/*
 * Adapts a per-item key function into the per-index form a lazy list asks for, fetching the item
 * at each index before applying the key.
 */
package com.gavin.demo.limfong.ui

import com.gavin.demo.limfong.data.MenuItem

class MenuItemsKeyLookup(
    private val key: Function1<MenuItem, Any>,
    private val items: List<MenuItem>
) : Function1<Int, Any> {
    public override fun invoke(index: Int): Any {
        return this@MenuItemsKeyLookup.key.invoke(this@MenuItemsKeyLookup.items.get(index))
    }
}
