package ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация по отпуску.
 *
 * @param name      название строки
 * @param value     значение строки
 * @param padding   отступ слева
 * @param type      тип заголовка на который надо перейти
 * @param children  дочерние элементы, которые открываются нажатием на стрелку
 * @param isArrowExpanded    открыта ли стрелка дочерних элементов
 *
 */
@Parcelize
internal data class VacationInfoData(
    val name: String,
    val value: CharSequence,
    val padding: Int,
    val type: ItemType,
    val children: List<VacationInfoData>? = null,
    var isArrowExpanded: Boolean = false
) : Parcelable {

    /**
     * Возвращает true если у заголовка есть дочерние заголовки,
     * которые открываются с помощью нажатия на стрелку
     */
    val isArrow: Boolean
        get() = children?.isNotEmpty() == true

}
