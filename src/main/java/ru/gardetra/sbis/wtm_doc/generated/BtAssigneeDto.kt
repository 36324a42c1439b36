package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Исполнитель задачи (ответственный / участник)
 *
 */
@Keep
@Parcelize
data class BtAssigneeDto(
    /**
     * id работника
     *
     */
    var id: Long = 0,

    /**
     * Комментарий участника
     *
     */
    var comment: String = "",

    /**
     * Должность исполнителя
     *
     */
    var positionName: String = "",

    /**
     * Имя и фамилия исполнителя
     *
     */
    var fIO: String = "",

    /**
     * Имя исполнителя
     *
     */
    var firstName: String = "",

    /**
     * Фамилия исполнителя (одно слово)
     *
     */
    var surname: String = "",

    /**
     * Отчество исполнителя
     *
     */
    var patronymic: String? = null,

    /**
     * Набор контактов исполнителя
     *
     */
    var contacts: ArrayList<BtContactDto> = ArrayList(),
) : Parcelable
