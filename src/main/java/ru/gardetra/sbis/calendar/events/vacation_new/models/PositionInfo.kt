package ru.gardetra.sbis.calendar.events.vacation_new.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация о должности руководителя или делопроизводителя коллеги
 * @property chainId - id цепочки
 * @property name - имя должности руководителя или делопроизводителя
 * @property orgId - id организации
 * @property orgName - название организации
 */
@Parcelize
data class PositionInfo(
    val chainId: Long?,
    val name: String,
    val orgId: Long? = null,
    val orgName: String? = null
) : Parcelable
