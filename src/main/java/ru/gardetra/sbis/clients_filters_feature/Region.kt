package ru.gardetra.sbis.clients_filters_feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс, содержащий информацию о регионе.
 *
 * @property code код
 * @property name наименование
 */
@Parcelize
data class Region(val code: String, val name: String) : Parcelable
