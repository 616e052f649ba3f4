/*
 * Holds the cart as an ordered list of lines; add merges repeat configurations by key, snapshot
 * hands out copies, and count and subtotal sum quantities and line totals.
 */
package com.gavin.demo.limfong.data

/** Mutable cart store. */
class CartState {
    private val lines = mutableListOf<CartLine>()

    fun snapshot(): List<CartLine> = lines.toList()
    fun count(): Int = lines.sumOf { it.qty }
    fun subtotal(): Double = lines.sumOf { it.total }
    fun isEmpty(): Boolean = lines.isEmpty()

    fun add(item: MenuItem, size: String, option: String, style: String, qty: Int) {
        val parts = listOf(
            if (option.isNotBlank() && option != item.name) option else null,
            style.ifBlank { null },
            when (size) { "pt" -> "Pint"; "qt" -> "Quart"; else -> null }
        ).filterNotNull()
        val detail = parts.joinToString(" · ")
        val name = if (option.isNotBlank()) option else item.name
        // For id "7" in size "pt" with no option or style, detail is "Pint" and key is
        // "7|pt|Pint"; adding it again bumps that line's qty, while "qt" makes a separate line.
        val key = "${item.id}|$size|$detail"
        val i = lines.indexOfFirst { it.key == key }
        if (i >= 0) lines[i] = lines[i].copy(qty = lines[i].qty + qty)
        else lines.add(CartLine(key, item.id, name, item.num, detail, item.unit(size), qty))
    }

    fun remove(key: String) { lines.removeAll { it.key == key } }
    fun clear() { lines.clear() }

    /** Replace the whole cart in place. */
    fun replaceAll(src: List<CartLine>) {
        lines.clear()
        lines.addAll(src)
    }
}
