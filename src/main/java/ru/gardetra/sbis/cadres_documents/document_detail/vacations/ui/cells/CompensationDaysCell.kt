package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.personal_documents_common.utils.isTrue
import kotlin.math.ceil

/**
 * Ячейка расчета компенсаии отпускных.
 * Содержит поля ввода дней и заголовок
 * @property text заголовок ячейки
 * @property inputModel модель поля ввода - см [VacationInputViewModel]
 * @property padding отступ ячейки
 * @property withDismissal признак увольнения в связи с отпуском
 * @property calculate обработчик расчета компенсации при заданных параметрах
 */
class CompensationDaysCell(
    val text: String,
    val inputModel: VacationInputViewModel,
    val padding: Padding,
    val withDismissal: Boolean,
    val calculate: () -> Unit
) : BaseCell(R.layout.cadres_documents_vacations_cell_compensation_days),
    ComparableItem<CompensationDaysCell>,
    MergeableItem<CompensationDaysCell>,
    ViewHolderCallback {

    /**
     * Настраивает поле ввода для режима с учетом увольнения.
     * Устанавливает:
     * - Тип ввода - числовой с десятичными знаками
     * - Разрешенные символы: цифры, точка и минус
     * - Фильтры для ограничения ввода (длина и значение)
     * @param inputView поле ввода, требующее настройки
     */
    private fun configureDismissalInput(inputView: SbisEditText) {
        // The decimal flag lets the keyboard offer a separator. The key listener below then limits
        // input to digits, '.' and '-'.
        inputView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        inputView.keyListener = DigitsKeyListener.getInstance(DAYS_INPUT_FIELD_NUMBERS_WITH_DECIMAL)
        // setFilters replaces any filters set earlier, such as a maxLength from the layout. The
        // length limit of 7 fits "-999.99", the widest value the range filter accepts.
        inputView.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(DAYS_INPUT_MAX_LENGTH_WITH_DISMISSAL),
            DecimalDigitsInputFilter(WITH_DISMISSAL_MIN_VALUE, WITH_DISMISSAL_MAX_VALUE)
        )
    }

    /**
     * Настраивает основное поле ввода (вызывается из afterCreateViewHolder)
     * @param inputView поле ввода, требующее настройки
     */
    private fun configureInputView(inputView: SbisEditText) {
        // The mode is chosen once, when the view holder is created. withDismissal is fixed for the
        // life of the cell.
        if (withDismissal) configureDismissalInput(inputView)
        else configureRegularInput(inputView)
        // Width is set in both modes from MAX_TEXT, so the regular 3-digit field is also wide
        // enough for "-999.99".
        setupInputWidth(inputView)
    }

    /**
     * Настраивает обычное поле ввода (без учета увольнения).
     * Устанавливает:
     * - Тип ввода - простые числа
     * - Разрешенные символы: только цифры 0-9
     * - Максимальную длину - 3 символа
     * @param inputView поле ввода, требующее настройки
     */
    private fun configureRegularInput(inputView: SbisEditText) {
        inputView.inputType = InputType.TYPE_CLASS_NUMBER
        inputView.keyListener = DigitsKeyListener.getInstance(DAYS_INPUT_FIELD_NUMBERS)
        inputView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(DAYS_INPUT_MAX_LENGTH_REGULAR))
    }

    /**
     * Настраивает обработчик потери фокуса для запуска расчета.
     * @param inputView поле ввода, требующее установки обработчика фокуса
     */
    private fun setupFocusListener(inputView: SbisEditText) {
        // The calculation runs only when the field loses focus while editable, not on each
        // keystroke.
        inputView.setOnFocusChangeListener { _, hasFocus ->
            if (inputModel.readOnly.isTrue.not() && hasFocus.not()) {
                calculate()
            }
        }
    }

    /**
     * Устанавливает минимальную ширину поля ввода
     * @param inputView поле ввода, для которого нужно настроить размер
     */
    private fun setupInputWidth(inputView: SbisEditText) {
        // Width = ceil(width of "-999.99") + left and right padding. For example, 52.3 px of text
        // plus 12 + 12 px of padding gives 53 + 24 = 77 px.
        inputView.post {
            val textWidth = ceil(inputView.paint.measureText(MAX_TEXT)).toInt()
            val padding = inputView.paddingLeft + inputView.paddingRight
            val calculatedWidth = textWidth + padding

            inputView.minimumWidth = calculatedWidth
            // Both the minimum and the layout width are set, so the field keeps this fixed width
            // and does not wrap its content. requestLayout is needed because layoutParams were
            // changed directly.
            inputView.layoutParams.width = calculatedWidth
            inputView.requestLayout()
        }
    }

    /**
     * Вызывается после создания вью-холдера.
     * Выполняет:
     * - Базовую инициализацию из родительского класса
     * - Настройку поля ввода
     * - Установку обработчика фокуса
     * @param parentView родительское View, к которому будет присоединен вью-холдер
     * @param createdView созданное View элемента списка
     * @param viewHolder созданный вью-холдер для данного элемента
     */
    override fun afterCreateViewHolder(
        parentView: ViewGroup,
        createdView: View,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.afterCreateViewHolder(parentView, createdView, viewHolder)

        // The item layout must contain R.id.input_view. A missing view fails when it is passed to
        // the non-null parameters below.
        val inputView = createdView.findViewById<SbisEditText>(R.id.input_view)!!
        configureInputView(inputView)
        setupFocusListener(inputView)
    }

    /**
     * Проверяет, является ли другой элемент тем же самым (по ссылке или содержимому).
     * @param otherItem сравниваемый объект
     * @return true если элементы идентичны
     */
    override fun areTheSame(otherItem: CompensationDaysCell): Boolean {
        // Items match by text, padding and mode rather than only by reference, so a rebuilt cell
        // for the same row is matched and then merged.
        return this === otherItem ||
                text == otherItem.text &&
                padding == otherItem.padding &&
                withDismissal == otherItem.withDismissal
    }

    /**
     * Проверяет, имеют ли элементы одинаковое содержимое.
     * @param otherItem сравниваемый объект
     * @return true если содержимое идентично
     */
    override fun hasTheSameContent(otherItem: CompensationDaysCell) =
        inputModel == otherItem.inputModel && withDismissal == otherItem.withDismissal

    /**
     * Объединяет данные из другого элемента в текущий.
     * @param otherItem сменяющийся объект для слияния
     */
    override fun mergeFrom(otherItem: CompensationDaysCell) {
        // Values are copied into the existing model, so the bound view keeps observing the same
        // fields. calculate and the other properties of the new item are not taken over.
        inputModel.text.set(otherItem.inputModel.text.get())
        inputModel.readOnly.set(otherItem.inputModel.readOnly.get())
    }
}
