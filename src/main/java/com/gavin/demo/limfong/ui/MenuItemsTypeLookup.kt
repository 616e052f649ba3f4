/*
 * Turns a per-item content-type function into a per-index one by fetching the item at that index
 * and passing it to the function.
 */
package com.gavin.demo.limfong.ui

import com.gavin.demo.limfong.data.MenuItem

class MenuItemsTypeLookup(
    private val contentType: Function1<MenuItem, Any?>,
    private val items: List<MenuItem>
) : Function1<Int, Any?> {
    public override fun invoke(index: Int): Any? {
        return this@MenuItemsTypeLookup.contentType.invoke(this@MenuItemsTypeLookup.items.get(index))
    }
}
