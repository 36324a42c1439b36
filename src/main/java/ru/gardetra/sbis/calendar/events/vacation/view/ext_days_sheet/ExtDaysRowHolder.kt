package ru.gardetra.sbis.calendar.events.vacation.view.ext_days_sheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.ExtDaysSheetItemBinding
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import kotlin.math.roundToInt

/**
 * Холдер строки на нижней панели дополнительных дней.
 *
 * Поле количества показывается только под флагом [CalendarCommonPlugin.getExtraDaysMobile()]
 * и доступно только для чтения у опции [ExtDaysNodeDto.isAnyType]; количество для еще не выбранной
 * опции не показывается. Актуальные данные перечитываются по ключу [ExtDaysNodeDto.extDaysType]
 * через [currentNode] и меняются из коллбеков.
 *
 * @property binding байндинг корневого layout строки.
 * @param currentNode актуальная версия ноды по её типу.
 * @param onToggle клик по названию или чекбоксу — переключение выбранной опции.
 * @param onDaysChanged значение из поля количества: `null` — поле пустое или не разобрано.
 */
internal class ExtDaysRowHolder(
    private val binding: ExtDaysSheetItemBinding,
    private val currentNode: (type: String) -> ExtDaysNodeDto?,
    private val onToggle: (type: String) -> Unit,
    private val onDaysChanged: (type: String, value: Float?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /** Тип опции у текущего бинда. */
    var boundType: String? = null
        private set

    /**
     * Защита от цикла ввод↔стейт: выставляется на время программной записи значения в поле,
     * слушатели поля в это время ничего не передают.
     */
    private var suppressInput = false

    /**
     * Перечитать стейт строки: доступность поля, чекбокс, доступное количество и значение из свежей [node].
     *
     * @param rewriteValue переписывать ли значение в поле ввода.
     * */
    private fun applyNode(
        node: ExtDaysNodeDto,
        rewriteValue: Boolean,
    ) {
        val binding = this.binding
        setDaysInputReadOnly(binding, node.isAnyType)
        binding.extDaysCheckbox.value = node.isSelected.toCheckboxValue()
        bindAvailable(binding, node.daysCntAvailable)
        if (rewriteValue) {
            // Writing the value fires the value listener. Without the flag, the formatted text
            // would be sent back through onDaysChanged.
            suppressInput = true
            binding.extDaysInput.value = formatDays(node)
            // Сбрасываем ошибку валидации поля.
            binding.extDaysInput.validationStatus = ValidationStatus.Default("")
            suppressInput = false
        }
    }

    /** Блок доступного количества: подпись под флагом и округлённое число. */
    private fun bindAvailable(binding: ExtDaysSheetItemBinding, available: Float) {
        if (CalendarCommonPlugin.getExtraDaysMobile()) {
            binding.extDaysAvailableLabel.setText(ru.gardetra.sbis.calendar.design.R.string.calendar_design_event_card_vacation_time_off_from_label)
        }
        // roundToInt rounds halves up, for example 2.5 shows as 3 and 2.4 as 2.
        binding.extDaysAvailable.text = available.roundToInt().toString()
    }

    /** Значение поля из модели: пусто, если выбор не активен или количество не положительное. */
    private fun formatDays(node: ExtDaysNodeDto) =
        (node.daysCnt?.takeIf { node.isSelectionActive && it > 0f })?.let {
            // Whole values drop the fraction, so 3.0 shows as "3", while 2.5 stays "2.5".
            if (it == it.toLong().toFloat()) it.toLong().toString() else it.toString()
        }.orEmpty()

    /** Число из поля; запятая принимается как десятичный разделитель. */
    private fun parseDays(text: String): Float? = text.replace(',', '.').toFloatOrNull()

    private fun setDaysInputReadOnly(binding: ExtDaysSheetItemBinding, readonly: Boolean) {
        binding.extDaysInput.readOnly = readonly
        if (readonly && binding.extDaysInput.hasFocus()) {
            // Снимаем фокус с поля, ставшего доступным только для чтения.
            binding.extDaysInput.clearFocus()
        }
    }

    /**
     * Заполнить строку под переданную ноду.
     *
     * @param node версия ноды для бинда.
     */
    fun bind(node: ExtDaysNodeDto) {
        val binding = this.binding
        boundType = node.extDaysType
        // A null title shows as empty text.
        binding.extDaysName.text = node.title ?: ""
        setDaysInputReadOnly(binding, node.isAnyType)
        // Значение в поле не переписываем, пока пользователь его редактирует.
        applyNode(node, rewriteValue = !binding.extDaysInput.hasFocus())

        // Клик по чекбоксу или названию переключает выбор опции.
        binding.extDaysCheckbox.setOnClickListener { onToggle(node.extDaysType) }
        binding.extDaysName.setOnClickListener { onToggle(node.extDaysType) }

        // node is the version captured at this bind. Its isAnyType is not reread until the next
        // bind or until focus leaves the field.
        binding.extDaysInput.onValueChanged = onValueChanged@{ _, text ->
            if (suppressInput || node.isAnyType || boundType != node.extDaysType) return@onValueChanged
            // Empty or unparsable text sends null. For example, "1,5" sends 1.5.
            onDaysChanged(node.extDaysType, parseDays(text))
        }
        // При уходе фокуса передаём значение из поля и переписываем поле из актуальной ноды.
        binding.extDaysInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus &&
                !suppressInput &&
                !node.isAnyType &&
                boundType == node.extDaysType
            ) {
                // The typed value is passed on first. Only then is the field reread from
                // currentNode and rewritten with formatted text, for example 2.0 shown as "2".
                onDaysChanged(node.extDaysType, parseDays(binding.extDaysInput.value.toString()))
                // If no current node is found, the field keeps the typed text.
                currentNode(node.extDaysType)?.let { actualNode -> applyNode(actualNode, rewriteValue = true) }
            } else Unit
        }
        // Visibility is reapplied on every bind, because holders are reused.
        binding.extDaysInput.visibility = if (CalendarCommonPlugin.getExtraDaysMobile()) View.VISIBLE else View.GONE
    }

    /**
     * Перечитать строку из свежей ноды, если она того же типа, что и текущий бинд.
     *
     * @param node актуальная версия ноды.
     */
    fun sync(node: ExtDaysNodeDto) {
        // A recycled holder ignores a node of another type, so the row never shows another
        // option's data.
        if (boundType != node.extDaysType) return
        // A focused field keeps the user's text. Only read-only state, checkbox and available
        // count are refreshed.
        applyNode(node, rewriteValue = !binding.extDaysInput.hasFocus())
    }
}
