package ru.gardetra.sbis.achievements.feature.selector.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Фильтр который используется для списков в экране поиска ПИВ.
 *
 * @param searchString строка поиска
 */
@Parcelize
data class PivSelectorFilter(val searchString: String? = null) : Parcelable
