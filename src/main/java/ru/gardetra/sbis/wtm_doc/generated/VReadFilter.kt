package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Фильтр графика отпусков сотрудника
 */
@Keep
@Parcelize
data class VReadFilter(
    var workUuid: UUID,
    /**
     * ИД графика отпусков инициатора
     */
    var eventId: Long? = null,
    var eventUuid: UUID? = null,
    /**
     * ИД трудоустройства сотрудника
     */
    var workId: Long? = null,
    /**
     * Тип события графика(отпуска или увольнение)
     */
    var type: CommonVacationType = CommonVacationType.UNKNOWN
): Parcelable
