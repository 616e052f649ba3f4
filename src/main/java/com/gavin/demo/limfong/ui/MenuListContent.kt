package com.gavin.demo.limfong.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

/* Forwards its captured arguments and the list scope to menuListItems. */
internal class MenuListContent(
    private val dishes: List<*>,
    private val cats: List<*>,
    private val query: String,
    private val onQuery: (Any?) -> Any?,
    private val context: Context,
    private val emptyText: String,
    private val category: String,
    private val onCategory: (Any?) -> Any?,
    private val onAdd: (Any?) -> Any?,
) : Function1<Any?, Any?> {
    /**
     * Callers must pass a LazyListScope, or this throws ClassCastException. Captured values go to
     * menuListItems in declaration order, which must match its parameters.
     */
    override fun invoke(p1: Any?): Any? = menuListItems(
        dishes, cats, query, onQuery, context,
        emptyText, category, onCategory, onAdd,
        p1 as LazyListScope,
    )
}
