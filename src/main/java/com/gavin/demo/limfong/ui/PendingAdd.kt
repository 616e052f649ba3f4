package com.gavin.demo.limfong.ui

import com.gavin.demo.limfong.data.MenuItem

/** A menu item with its chosen size, option, style and quantity, pending addition to the cart. */
data class PendingAdd(val item: MenuItem, val size: String, val option: String, val style: String, val qty: Int)
