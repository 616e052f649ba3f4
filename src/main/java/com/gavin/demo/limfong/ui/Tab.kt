/*
 * Enumerates the app's four tabs, in their declared order.
 */
package com.gavin.demo.limfong.ui

enum class Tab { Menu, Specials, Cart, Info }
