package ru.gardetra.sbis.motivation_screens.features.common.kpi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Схема KPI.
 *
 * @property id идентификатор схемы.
 * @property name наименование схемы.
 */
@Parcelize
data class KpiScheme(
    val id: Long,
    val name: String
) : Parcelable
