package ru.gardetra.sbis.address_chooser.api.feature.custom_datasource

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Источник данных для поиска адресов по подсказкам.
 *
 * @property address адрес сервиса.
 * @property contract контракт (имя сервиса).
 * @property query метод запроса.
 */
@Parcelize
data class AddressChooserSource(
    val address: String,
    val contract: String,
    val query: String
) : Parcelable
