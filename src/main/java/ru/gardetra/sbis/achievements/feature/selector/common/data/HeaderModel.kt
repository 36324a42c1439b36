package ru.gardetra.sbis.achievements.feature.selector.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные о заголовке. Только название.
 */
@Parcelize
data class HeaderModel(val title: String) : Parcelable
