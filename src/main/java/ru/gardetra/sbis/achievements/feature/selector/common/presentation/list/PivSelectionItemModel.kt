/*
 * Holds the display data that each selector list cell receives: a path line, a selectable entry, a
 * folder, or a divider. Path, Folder and Divider get data-class equality, while Selection defines
 * its own.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation.list

import androidx.annotation.AttrRes
import ru.gardetra.sbis.common_views.SearchSpan

sealed interface PivSelectionItemModel {
    data class Path(
        val name: String,
        val nameHighlights: List<SearchSpan>,
        @AttrRes
        val textColor: Int,
        @AttrRes
        val textSize: Int
    ) : PivSelectionItemModel

    abstract class Selection(
        val name: String,
        val nameHighlights: List<SearchSpan>
    ) : PivSelectionItemModel {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Because the runtime classes are compared, two different Selection subclasses with
            // the same name and highlights are never equal.
            if (javaClass != other?.javaClass) return false

            other as Selection

            if (name != other.name) return false
            if (nameHighlights != other.nameHighlights) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines name and then highlights with the usual factor of 31, matching the fields
            // that equals compares.
            var result = name.hashCode()
            result = 31 * result + nameHighlights.hashCode()
            return result
        }
    }

    data class Folder(val name: String, val nameHighlights: List<SearchSpan>) : PivSelectionItemModel

    data class Divider(val isBigDivider: Boolean) : PivSelectionItemModel
}
