package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Описание продолжительности отсутствия сотрудника на рабочем месте
 *
 * @property type Тип
 * @property min Минимальная продолжительность (часы, дни или неопределенная продолжительность)
 * @property max Максимальная продолжительность (часы, дни или null для неопределенной продолжительности)
 */
@Keep
@Parcelize
data class TimeOffDuration(
    var type: TimeOffDurationType = TimeOffDurationType.ANY,
    var min: Long? = null,
    var max: Long? = null
) : Parcelable
