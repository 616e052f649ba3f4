/*
 * Content-type function that gives every menu item a null content type.
 */
package com.gavin.demo.limfong.ui

import com.gavin.demo.limfong.data.MenuItem

public object MenuItemsNoContentType : Function1<MenuItem, Any?> {
    public override fun invoke(item: MenuItem): Any? {
        return null
    }
}
