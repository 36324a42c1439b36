package ru.gardetra.sbis.motivation_decl.features.pivselector

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Результат пикера "Вид средств"
 *
 * @property selectedFundId Id выбранной группы или вида.
 * @property isGroup Это результат выбора группы видов средств?
 */
@Parcelize
data class TypeOfFundSelectorResult(
    val selectedFundId: String,
    val isGroup: Boolean,
): Parcelable
