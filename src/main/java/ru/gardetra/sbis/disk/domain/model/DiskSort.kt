package ru.gardetra.sbis.disk.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Способ сортировки.
 *
 * @property id Уникальный id (из БД)
 * @property icon Иконка в виде шрифта
 * @property title Название
 */
@Parcelize
data class DiskSort(
    val id: String,
    val icon: SabyFontIcon,
    val title: String
) : Parcelable
