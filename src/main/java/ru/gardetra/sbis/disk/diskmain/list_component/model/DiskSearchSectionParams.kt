package ru.gardetra.sbis.disk.diskmain.list_component.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры, описывающие секцию поиска.
 *
 * @property title - заголовок секции.
 * @property id - идентификатор секции.
 */
@Parcelize
data class DiskSearchSectionParams(
    val title: String,
    val id: String?
) : Parcelable
