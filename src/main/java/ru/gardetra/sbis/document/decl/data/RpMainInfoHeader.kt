package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные шапки(левый заголовок) для Маршрутного листа
 * @property title заголовок
 * @property id id
 * @property type [RpMainInfoHeaderType]
 * @property address адрес
 * @property geotag геометкки
 */
@Parcelize
data class RpMainInfoHeader(
        val title: String?,
        val id: Long?,
        val type: RpMainInfoHeaderType?,
        val address: String?,
        val geotag: String?
) : Parcelable
