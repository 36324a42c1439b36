package ru.gardetra.sbis.document.decl.data

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Описание иконки аватара задачи.
 *
 * @property icon иконка аватара
 * @property style стиль отображения аватара
 */
@Parcelize
data class TaskIconFace(
    val icon: String,
    val color: String,
    val style: String,
    val background: String
) : Parcelable
