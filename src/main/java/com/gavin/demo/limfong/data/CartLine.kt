package com.gavin.demo.limfong.data

data class CartLine(
    val key: String,          // itemId|size|detail — distinct config of same dish
    val itemId: String,
    val name: String,         // Friendly name (chosen option or dish name)
    val num: String,          // Badge code
    val detail: String,       // Parts joined by " · ", or "" when none
    val unit: Double,         // Per-unit price as configured
    val qty: Int
) {
    /**
     * Recomputed on every read, e.g. unit 8.50 × qty 3 gives 25.5.
     */
    val total get() = unit * qty
}
