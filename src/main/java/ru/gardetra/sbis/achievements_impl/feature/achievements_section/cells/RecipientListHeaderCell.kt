package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import androidx.databinding.ObservableInt
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.ExpandableBlock
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Данный класс хранит данные о заголовке в карточке "Мои достижения", возможном как в свернутом состоянии, так и в развернутом.
 *
 * @param firstValue        первое значение
 * @param secondValue       второе значение
 * @param firstVirtualCoinIcon    URL или строка для загрузки первой иконки
 * @param middleVirtualCoinIcon  URL или строка для загрузки средней иконки
 * @param openCloseCommand        команда, вызываемая на клике и открывающая или закрывающая список сотрудников
 * @param arrowRotation           угол поворота стрелки
 * @param isEditState             истина, если находимся на экране создания достижения, ложь в противном случае.
 * @param firstValueIsVisible     флаг показа первого значения
 * @param secondValueIsVisible    флаг показа второго значения
 */
class RecipientListHeaderCell(
    val firstValue: CharSequence = "",
    val secondValue: CharSequence = "",
    val firstVirtualCoinIcon: String = "",
    val middleVirtualCoinIcon: String = "",
    val openCloseCommand: (ExpandableBlock) -> Unit,
    val arrowRotation: ObservableInt,
    val isEditState: Boolean,
    val firstValueIsVisible: Boolean = firstValue.isNotEmpty(),
    val secondValueIsVisible: Boolean = secondValue.isNotEmpty(),
    override val config: AchievementsCellConfig = BaseCell.NO_CONFIG,
) : BaseCell(RecipientListHeaderCell::class.java.simpleName) {

    /**
     * Данный флаг определяет, нужно ли показывать первую иконку.
     */
    val isFirstIconVisible = firstVirtualCoinIcon.isNotBlank()

    /**
     * Данный флаг определяет, нужно ли показывать среднюю иконку. Кроме того, она показывается,
     * если видны оба значения.
     */
    val middleIconIsVisible = middleVirtualCoinIcon.isNotBlank() || (firstValueIsVisible && secondValueIsVisible)

    /**
     * Должно использоваться для троттлинга во избежание множественного дабл-клика по данной ячейке.
     */
    private val handler: DebounceActionHandler = DebounceActionHandler(200)

    /**
     * Отступ для иконки
     */
    var virtualIconPadding = Padding()

    override fun getViewType() = CellType.RecipientListHeaderCell.viewType

    /**
     * CharSequence values are hashed through toString() so that texts with equal characters match
     * whatever their implementation. The first coin icon, the callbacks, the handler and the
     * padding take no part; equals compares the same fields.
     */
    override fun hashCode(): Int {
        var result = secondValue.toString().hashCode()
        result = 31 * result + middleVirtualCoinIcon.hashCode()
        result = 31 * result + firstValue.toString().hashCode()
        // Reads the live rotation, so this hash changes after every onClick toggle.
        result = 31 * result + arrowRotation.get()
        result = 31 * result + secondValueIsVisible.hashCode()
        result = 31 * result + firstValueIsVisible.hashCode()
        result = 31 * result + isEditState.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipientListHeaderCell) return false
        // Compared as strings for the same reason as in hashCode: a spanned text and a plain
        // String with equal characters are equal here.
        if (secondValue.toString() != other.secondValue.toString()) return false
        if (middleVirtualCoinIcon != other.middleVirtualCoinIcon) return false
        if (firstValue.toString() != other.firstValue.toString()) return false
        if (arrowRotation.get() != other.arrowRotation.get()) return false
        if (secondValueIsVisible != other.secondValueIsVisible) return false
        if (firstValueIsVisible != other.firstValueIsVisible) return false
        if (isEditState != other.isEditState) return false
        if (config != other.config) return false
        return true
    }

    /**
     * Invokes the command first, then flips the arrow between 0 and 180 degrees. Any other
     * rotation throws, but only after the command has already run. Taps go through the handler,
     * which throttles repeated clicks.
     */
    fun onClick() {
        handler.handle {
            openCloseCommand.invoke(ExpandableBlock.EMPLOYEES_LIST)
            arrowRotation.set(
                when (arrowRotation.get()) {
                    0 -> 180
                    180 -> 0
                    else -> throw IllegalArgumentException("Не правильное направление для стрелки разворота сотрудников!")
                }
            )
        }
    }
}
