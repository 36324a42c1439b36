package ru.gardetra.sbis.calendar.events.vacation_new.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация об организации
 * @property id - идентификатор
 * @property name - название организации
 * @property mainPositionName - основная должность человека в данной организации
 */
@Parcelize
data class OrganizationInfo(
    val id: Long,
    val name: String,
    val mainPositionName: String
) : Parcelable
