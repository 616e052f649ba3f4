package com.gavin.demo.limfong.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

/* Forwards its captured arguments and the list scope to listContent39. */
internal class LimFongAppLambda39(
    private val items: List<*>,
    private val options: List<*>,
    private val title: String,
    private val onTitle: (Any?) -> Any?,
    private val context: Context,
    private val subtitle: String,
    private val footer: String,
    private val onFooter: (Any?) -> Any?,
    private val onOption: (Any?) -> Any?,
) : Function1<Any?, Any?> {
    /**
     * Callers must pass a LazyListScope, or this throws ClassCastException. Captured values go to
     * listContent39 in declaration order, which must match its parameters.
     */
    override fun invoke(p1: Any?): Any? = listContent39(
        items, options, title, onTitle, context,
        subtitle, footer, onFooter, onOption,
        p1 as LazyListScope,
    )
}
