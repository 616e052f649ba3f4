package com.gavin.demo.limfong.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.gavin.demo.limfong.data.MenuItem

/* Forwards its captured arguments and the list scope to menuListItems. */
internal class MenuListContent(
    private val dishes: List<MenuItem>,
    private val cats: List<String>,
    private val query: String,
    private val onQuery: (String) -> Unit,
    private val context: Context,
    private val emptyText: String,
    private val category: String,
    private val onCategory: (String) -> Unit,
    private val onAdd: (PendingAdd) -> Unit,
) {
    /**
     * Captured values go to menuListItems in declaration order, which must match its parameters.
     */
    operator fun invoke(scope: LazyListScope) = menuListItems(
        dishes, cats, query, onQuery, context,
        emptyText, category, onCategory, onAdd,
        scope,
    )
}
