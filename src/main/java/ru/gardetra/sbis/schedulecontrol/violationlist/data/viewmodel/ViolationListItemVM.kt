package ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel

import android.text.Spannable
import android.util.SparseArray

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.schedule_control.generated.ViolationType
import ru.gardetra.sbis.schedulecontrol.BR

/**
 * VM нарушения расписания списка нарушений.
 *
 * @property documentUuid Уникальный идентификатор документа.
 * @property documentId Целочисленный идентификатор документа.
 * @property personUuid Уникальный идентификатор сотрудника.
 * @property date Дата, к которой относится нарушение.
 * @property type Тип нарушения.
 * @property regret Признак раскаяния.
 * @property forgive Вердикт: прощено ли нарушение.
 * @property comment Комментарий к нарушению.
 * @property title Наименование нарушения.
 * @property personName Имя сотрудника, для которого создано нарушение.
 * @property isMine Является ли сотрудник залогиненным.
 * @property time Время нарушения.
 * @property buttonIsPrimary Показывать ли кнопку в основном состоянии.
 * @property button VM кнопки вердикта.
 * @property markColor Цвет отметки нарушения.
 */
data class ViolationListItemVM(
    val documentUuid: UUID?,
    val documentId: Long?,
    val personUuid: UUID?,
    val date: Date?,
    val type: ViolationType,
    val regret: Boolean?,
    val forgive: Boolean?,
    val comment: Spannable?,
    val title: String?,
    val personName: String?,
    val isMine: Boolean,
    val time: String?,
    var buttonIsPrimary: Boolean = true,
    var button: ViolationButtonVM? = null,
    var markColor: Int
) : UniversalBindingItem(documentId.toString()) {

    /**
     * Returns null when no button is set, and also for the text-only button.
     */
    fun getButtonIcon(): String? = button?.compoundIcon

    /**
     * Falls back to 0 when there is no button, the same value a text-only button carries by
     * default.
     */
    fun getButtonIconColor(): Int = button?.compoundIconColor ?: 0

    /**
     * A null text hides the button in both states, because both needShowButton checks require
     * non-null text.
     */
    fun getButtonText(): String? = button?.buttonText

    /**
     * Биндит viewModel в идентификаторе VM-а в xml.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        // Capacity 1 because only one binding variable is registered.
        val variables = SparseArray<Any>(1)
        // The layout reaches every getter and state check through the viewModel variable, so
        // renaming it breaks the binding.
        variables.put(BR.viewModel, this)
        return variables
    }

    /**
     * Возвращает индикатор того, нужно ли показывать кнопку у нарушения в составном состоянии.
     *
     * @return Логическое значение.
     */
    fun needShowButtonInCompoundState(): Boolean = buttonIsPrimary.not() && getButtonText() != null

    /**
     * Возвращает индикатор того, нужно ли показывать кнопку у нарушения в основном состоянии.
     *
     * @return Логическое значение.
     */
    fun needShowButtonInPrimaryState(): Boolean = buttonIsPrimary && getButtonText() != null

    /**
     * Возвращает тип view, в которое достается бинд.
     *
     * @return Код.
     */
    override fun getViewType(): Int = 1
}
