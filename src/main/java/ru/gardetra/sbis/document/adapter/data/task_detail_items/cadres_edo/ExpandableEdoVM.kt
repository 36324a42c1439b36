package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import ru.gardetra.sbis.design.R

/**
 * VM для отображения ячейки на экране табеля. Поддерживает модификацию цвета и отступа ячейки одновременно
 * Поддерживает логику растягивания
 * При нажатии на который, можно растянуть ячейку и тогда дополнительно отобразится другая ячейка
 */
data class ExpandableEdoVM(
    val firstValue: TextEdoVM,
    val secondValue: TextEdoVM,
    override val needShowAdditionalArrow: Boolean,
    override val additionalArrowCallback: (Boolean) -> Unit = {},
    @ColorRes val expandedTextColorBlock: Int = R.color.text_color_accent_1,
    @DimenRes private val paddingBottomWhenClose: Int = ru.gardetra.sbis.document.R.dimen.document_details_margin_large,
    override val config: CadresConfig = CadresConfig.NO_CONFIG,
) : CadresEdoVM(), ExpandableCell{

    // Starts collapsed, matching the initial rotation 0, the colour of firstValue and the closed
    // bottom padding.
    private var showAdditionalInfo: Boolean = false // показывается ли панель

    /**
     * Угол поворота стрелочки: 0 в свернутом состоянии, 180 в развернутом
     */
    val observableArrowRotation: ObservableFloat = ObservableFloat(0f)

    /**
     * Цвет текста блока: в свернутом состоянии цвет [firstValue], в развернутом [expandedTextColorBlock]
     */
    val textColorBlock: ObservableInt = ObservableInt(firstValue.textColor)

    /**
     * Передаем размер для нижнего отступа ячейке
     */
    val observablePaddingBottom: ObservableInt = ObservableInt(paddingBottomWhenClose)

    /**
     * Включаем/выключаем видимость панели
     */
    override fun changeVisibilityAdditionalInfo() {
        // The state is read before the flip below, so when the cell is currently expanded this
        // branch restores the collapsed look.
        if (showAdditionalInfo) {
            observableArrowRotation.set(0f)
            textColorBlock.set(firstValue.textColor)
            observablePaddingBottom.set(paddingBottomWhenClose)
        } else {
            observableArrowRotation.set(180f)
            textColorBlock.set(expandedTextColorBlock)
            observablePaddingBottom.set(CadresConfig.NO_PADDING)
        }
        // Flipped before the callback, so the callback receives the new state: true right after
        // expanding.
        showAdditionalInfo = !showAdditionalInfo
        additionalArrowCallback(showAdditionalInfo)
    }

    // Only super.equals, firstValue, secondValue and needShowAdditionalArrow are compared;
    // callbacks, colour, padding and the expanded state are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandableEdoVM) return false
        if (!super.equals(other)) return false
        if (firstValue != other.firstValue) return false
        if (secondValue != other.secondValue) return false
        return needShowAdditionalArrow == other.needShowAdditionalArrow
    }

    // Built from the same fields as equals; keep both in step so equal items hash alike.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + firstValue.hashCode()
        result = 31 * result + secondValue.hashCode()
        result = 31 * result + needShowAdditionalArrow.hashCode()
        return result
    }
}
