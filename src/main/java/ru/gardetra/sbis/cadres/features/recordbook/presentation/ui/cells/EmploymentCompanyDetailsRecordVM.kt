package ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.cells

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import java.util.Date
import ru.gardetra.sbis.cadres.R
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Вью модель записи о работе в организации
 *
 * @property date дата записи
 * @property formattedDate отформатированная дата записи
 * @property type тип записи
 * @property position позиция для записи/уровень
 * @property department подразделение в рамках организации
 * @property needShowDepartment true, если подразделение присутствует
 * @property canceled был ли отменен документ
 * @property isPartTime признак что запись принята как совместитель
 * @property firstLineColor цвет первой строки
 * @property secondLineColor цвет второй линии
 * @property thirdLineColor цвет третей линии
 *
 * @see formatDateShort
 */
@Suppress("unused")
data class EmploymentCompanyDetailsRecordVM(
    val date: Date,
    val type: RecordTypeEnum?,
    val position: CharSequence,
    val department: String,
    val canceled: Boolean,
    val isPartTime: Boolean,
    @ColorInt val firstLineColor: Int,
    @ColorInt val secondLineColor: Int,
    @ColorInt val thirdLineColor: Int,
    val formattedDate: String = date.formatDateShort(),
    val needShowDepartment: Boolean = department.isNotEmpty()
) : ComparableItem<EmploymentCompanyDetailsRecordVM> {

    /**
     * Position is hidden only for department transfers; a null type leaves it visible.
     */
    val isPositionVisible
        get() = type != RecordTypeEnum.TRANSFER_DEPARTMENT

    /**
     * Rows are matched by date and type only, so two records of the same type on the same date, or
     * two with a null type on that date, count as one item.
     */
    override fun areTheSame(vm: EmploymentCompanyDetailsRecordVM): Boolean {
        return date == vm.date && type == vm.type
    }

    override fun hasTheSameContent(vm: EmploymentCompanyDetailsRecordVM): Boolean {
        // Data class equality covers every constructor property, including the defaulted
        // formattedDate and needShowDepartment, so a change in any of them counts as changed
        // content.
        return this == vm
    }

    /** Тип операций с сотрудником */
    enum class RecordTypeEnum(
        @StringRes
        val res: Int
    ) {
        /**
         * Each value carries the string resource used as its label.
         */
        HIRE(R.string.cadres_recordbook_record_hire),
        TRANSFER_DEPARTMENT(R.string.cadres_recordbook_record_transfer_department),
        TRANSFER_POSITION(R.string.cadres_recordbook_record_transfer_position),
        DISMISSAL(R.string.cadres_recordbook_record_dismissal),
        RENAME(R.string.cadres_recordbook_record_rename),
        DETERMINATION(R.string.cadres_recordbook_record_determination),
        PROHIBITION(R.string.cadres_recordbook_record_prohibition),
        EVENT(R.string.cadres_recordbook_record_event),
        SUSPENSION(R.string.cadres_recordbook_record_suspension)
    }
}
