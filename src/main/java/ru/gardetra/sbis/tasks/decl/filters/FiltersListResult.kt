package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные для показа списка фильтров.
 */
@Parcelize
data class FiltersListResult(
    val result: List<FilterGroup>,
    val haveMore: Boolean,
    val metadata: Map<String, String>?
) : Parcelable
