package ru.gardetra.sbis.cadres.recordbook.presentation.ui.cell

import android.text.SpannableString
import androidx.annotation.ColorInt
import java.util.Date
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Модель представления записи с данными кадровой работы.
 *
 * @property date Дата события кадровой работы.
 * @property type Тип события кадровой работы. Null указывает на неизвестный тип события.
 * @property typeName Наименование типа события кадровой работы.
 * @property position Должность сотрудника в рамках кадровой работы.
 * @property partTime Продолжительность смены в рабочих часах/месяцах.
 * @property department Наименование текущего отдела сотрудника.
 * @property canceled Флаг отменённого события.
 * @property formattedDate Отформатированное представление даты события.
 * @property isPartTime Флаг частичной занятости.
 * @property firstLineColor Цвет первой линии таймлайна.
 * @property secondLineColor Цвет второй линии таймлайна.
 * @property thirdLineColor Цвет третьей линии таймлайна.
 */
internal data class EmploymentCompanyDetailsRecordVM(
    val date: Date,
    val type: RecordType?,
    val typeName: String,
    val position: SpannableString,
    val partTime: SpannableString?,
    val department: String,
    val canceled: Boolean,
    val isPartTime: Boolean,
    @ColorInt val firstLineColor: Int,
    @ColorInt val secondLineColor: Int,
    @ColorInt val thirdLineColor: Int,
    val formattedDate: String = date.formatDateShort(),) :
    ComparableItem<EmploymentCompanyDetailsRecordVM> {

    /** Необходимо ли отображать отдел. */
    val needShowDepartment = department.isNotEmpty()

    /** Размер шрифта для отображения длительности смены. */
    val partTimeFontSize: FontSize = FontSize.XL

    /** Размер шрифта для отображения должности сотрудника.*/
    val positionFontSize: FontSize = FontSize.X2L

    /** Отображать ли должность сотрудника.*/
    val isPositionVisible: Boolean
        get() = position.isNotEmpty()

    /**
     * Item identity is date plus type only. A record whose name, position, department or line
     * colours change keeps its identity and counts as changed content. Two records with the same
     * date and type are treated as the same item, and so are two records with the same date and a
     * null type. formattedDate is not part of identity.
     */
    override fun areTheSame(otherItem: EmploymentCompanyDetailsRecordVM): Boolean {
        return this.date == otherItem.date && this.type == otherItem.type
    }
}
