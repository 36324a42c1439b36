package ru.gardetra.sbis.design.filter.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Видимость кнопок шапки фильтра.
 *
 * @property hasReset видна ли кнопка сброса фильтров.
 * @property hasConfirm видна ли кнопка применения фильтров.
 */
@Parcelize
data class SbisFilterHeaderActionsState(
    val hasReset: Boolean = false,
    val hasConfirm: Boolean = false
) : Parcelable
