/*
 * Describes one menu dish and its pint, quart or flat prices; derived flags decide whether choices
 * must be made before adding it.
 */
package com.gavin.demo.limfong.data

data class MenuItem(
    val id: String,
    val cat: String,          // Category name
    val num: String,          // Display code
    val name: String,
    val pt: Double? = null,   // Pint price
    val qt: Double? = null,   // Quart price
    val each: Double? = null, // Flat price (cases where no pint/quart)
    val spicy: Boolean = false,
    val note: String? = null,
    val options: List<String> = emptyList(), // Named variants
    val lunch: Boolean = false
) {
    val hasSizes get() = pt != null && qt != null
    val needsSheet get() = hasSizes || options.isNotEmpty() || cat == "Singapore & Mei Fun"

    fun priceLabel(): String =
        if (hasSizes) "${money(pt!!)} pt · ${money(qt!!)} qt" else money(each ?: 0.0)

    /**
     * Falls back from the sized price to each, then 0.0; for example, with only each = 9.5, "qt"
     * gives 9.5.
     */
    fun unit(size: String): Double = when (size) {
        "pt" -> pt ?: each ?: 0.0
        "qt" -> qt ?: each ?: 0.0
        else -> each ?: 0.0
    }
}
