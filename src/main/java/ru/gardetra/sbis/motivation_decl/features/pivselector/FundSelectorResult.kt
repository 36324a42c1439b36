package ru.gardetra.sbis.motivation_decl.features.pivselector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат пикера "Фонд"
 *
 * @property fundId Id выбранного фонда.
 */
@Parcelize
data class FundSelectorResult(
    val fundId: Long,
): Parcelable
