package ru.gardetra.sbis.design.reactions.authors.host.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные шапки экрана авторов реакций.
 *
 * @property selectedReaction выбранная реакция, null - не выбрана
 * @property selectedReactionCounter количество авторов выбранной реакции
 * @property allReactionsCounter количество всех реакций
 */
@Parcelize
data class ReactionAuthorsHeaderData(
    val selectedReaction: String? = null,
    val selectedReactionCounter: Int = 0,
    val allReactionsCounter: Int = 0
) : Parcelable
