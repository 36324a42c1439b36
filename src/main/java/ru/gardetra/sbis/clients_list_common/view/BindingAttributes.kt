/*
 * Converts density-independent pixels to pixels using the context's display metrics.
 */
package ru.gardetra.sbis.clients_list_common.view

import android.content.Context
import android.util.TypedValue

internal fun Float.dp2px(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    context.resources.displayMetrics
)
