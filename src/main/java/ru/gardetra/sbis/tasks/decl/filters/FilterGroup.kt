/*
 * Holds one node of a recursive filter tree, combining inside info, row type, filter item,
 * optional image, default decoration and limitation date.
 */
package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.FaceDecoration

/**
 * Children are FilterGroup too, so parcelling a group also writes its whole subtree.
 */
@Parcelize
data class FilterGroup(
    val insideInfo: FilterGroupInsideInfo,
    val type: FilterGroupItemType,
    val filter: FilterItem,
    val imageId: UUID?,
    val defaultImage: FaceDecoration?,
    val limitationDate: FilterLimitationDate?,
    val children: List<FilterGroup>,
    val radioGroupId: Long
) : Parcelable
