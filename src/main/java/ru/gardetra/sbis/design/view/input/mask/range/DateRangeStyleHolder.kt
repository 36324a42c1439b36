package ru.gardetra.sbis.design.view.input.mask.range

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.accessory.InputViewAccessoryStyleHolder
import ru.gardetra.sbis.design.view.input.base.title.InputViewTitleStyleHolder
import ru.gardetra.sbis.design.view.input.base.validation.InputViewValidationStyleHolder

/**
 * Класс для хранения и переключения стилей для [DateRangeInputView]
 *
 * @constructor Создает экземпляр холдера стилей
 *
 * @param contextInput Контекст, [Context]
 */
internal class DateRangeStyleHolder(contextInput: Context) {

    /**
     * Colour of the star marking a required field.
     */
    @ColorInt
    val requiredStarColor: Int = TextColor.DANGER.getValue(contextInput)

    /**
     * Расстояние между полями ввода дат и знаком тире
     */
    @Px
    val innerSpacing: Int = Offset.M.getDimenPx(contextInput)

    /**
     * Размер шрифта
     */
    @Px
    val fontSize: Int = FontSize.M.getScaleOnDimenPx(contextInput)

    /**
     * Ширина тире между полями дат start/end
     */
    @Px
    val dashWidth: Int = contextInput.resources.getDimensionPixelSize(R.dimen.input_view_date_range_dash_width)

    /**
     * Высота тире между полями дат start/end
     */
    @Px
    val dashHeight: Int = contextInput.resources.getDimensionPixelSize(R.dimen.input_view_date_range_dash_height)

    /**
     * Dash offset used for fonts up to fontSizeLimit.
     */
    @Px
    private val smallDashOffset: Int = Offset.XS.getDimenPx(contextInput)

    /**
     * Dash offset used for fonts above fontSizeLimit.
     */
    @Px
    private val bigDashOffset: Int = Offset.S.getDimenPx(contextInput)

    /**
     * Measured with ScaleOn, the same way as fontSize, so the user's font scale applies to both
     * sides of the comparison in getDashOffset.
     */
    @Px
    private val fontSizeLimit: Int = FontSize.XL.getScaleOnDimenPx(contextInput)

    /**
     * Стили для заголовка
     */
    val title: InputViewTitleStyleHolder by nonSyncLazy {
        // Unlike the fontSize property, this size uses ScaleOff, so the title paddings do not grow
        // with the system font scale. It shadows the class property inside this block.
        InputViewTitleStyleHolder(contextInput)
    }
    /**
     * Стили для аксессуаров
     */
    val accessory: InputViewAccessoryStyleHolder by nonSyncLazy { InputViewAccessoryStyleHolder(contextInput) }
    /**
     * Стили для валидации
     */
    val validation: InputViewValidationStyleHolder by nonSyncLazy { InputViewValidationStyleHolder(contextInput) }


    /**
     * Возвращает оффсет для тире, в зависимости от высоты текста и размеров.
     *
     */
    @Px
    fun getDashOffset(@Px fontSize: Int): Int =
        if (fontSize > fontSizeLimit) {
            // Only sizes strictly above the limit take the bigger offset; a font exactly at the
            // limit still gets the small one.
            bigDashOffset
        } else {
            smallDashOffset
        }
}
