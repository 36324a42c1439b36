package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Описание структуры остатка отпусков.
 *
 * @property id Уникальный идентификатор.
 * @property parentId Идентификатор родительского узла.
 * @property isDirectory Признак папки.
 * @property title Заголовок.
 * @property daysCount Остаток в календарных днях.
 * @property daysCountLimit Остаток пересекаемых дней.
 * @property isPeriod Признак периода.
 * @property tree Список дочерних узлов.
 */
@Parcelize
@Keep
data class VacationBalanceNodeDto(
    var id: String = "",
    var parentId: String? = null,
    var isDirectory: Boolean = false,
    var title: String = "",
    var daysCount: Int = 0,
    var daysCountLimit: Int? = null,
    var isPeriod: Boolean = false,
    var tree: ArrayList<VacationBalanceNodeDto> = arrayListOf()
) : Parcelable
