/*
 * An immutable, parcelable string map that forwards every Map call to its source. The companion
 * builds one from a builder lambda or returns an empty one.
 */
package ru.gardetra.sbis.toolbox_decl.widget.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Возможность задания фильтра по параметрам виджета
 */
@Parcelize
data class WidgetFilter(internal val source: Map<String, String>): Map<String, String> by source, Parcelable {

    companion object {
        fun build(builder: WidgetMutableFilter.() -> Unit): WidgetFilter {
            // Wraps the filled builder itself as the source, not a copy.
            return WidgetFilter(WidgetMutableFilter().apply(builder))
        }

        fun empty(): WidgetFilter {
            return WidgetFilter(emptyMap())
        }
    }

}
