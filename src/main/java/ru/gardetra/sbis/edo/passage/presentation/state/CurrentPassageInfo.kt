package ru.gardetra.sbis.edo.passage.presentation.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Информация о текущем прохождении регламента.
 *
 * @property title                      Наименование регламента.
 * @property formattedBeginDate         Отформатированная дата начала действия регламента.
 */
@Parcelize
data class CurrentPassageInfo(
    val title: String,
    val formattedBeginDate: String?,
) : Parcelable
