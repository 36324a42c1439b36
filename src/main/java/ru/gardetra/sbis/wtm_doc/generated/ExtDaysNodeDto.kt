package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Дни отсутствия.
 */
@Keep
@Parcelize
data class ExtDaysNodeDto(
        /**
         * Наименование элемента списка
         */
        var title: String? = null,
        /**
         * Количество дней отсутствия
         */
        var daysCnt: Float? = null,

        /**
         * Доступно дней по данному типу отсутствия или общее доступное количество дней, если признак isAnyType == true
         */
        var daysCntAvailable: Float = 0f,
        /**
         * Тип отсутствия
         */
        var extDaysType: String = "",
        /**
         * Признак <b>ExtDaysSelectedCode.NONE</b>: выделен ли тип отсутствия или признак, что это выбранный рабочий период, доступный для учета в отпуске или выходной день.
         */
        var isSelected: ExtDaysSelectedCode = ExtDaysSelectedCode.NONE,
        /**
         * Признак <b>false</b>: является ли строка общим объемом доступных дней по всем типам или конкретным типом.
         */
        var isAnyType: Boolean = false,
) : Parcelable
