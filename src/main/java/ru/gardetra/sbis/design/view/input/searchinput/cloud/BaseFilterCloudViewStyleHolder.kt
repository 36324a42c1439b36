package ru.gardetra.sbis.design.view.input.searchinput.cloud

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.view.input.searchinput.util.createColorStateList
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Стили фильтра в виде облака на основе [BaseFilterCloudView].
 *
 * @param context контекст доступа к ресурсам.
 */
@Suppress("MagicNumber")
internal class BaseFilterCloudViewStyleHolder(context: Context) {

    /** Высота. */
    @Px val height = InlineHeight.X4S.getDimenPx(context)

    /** Радиус скругления границ. */
    @Px val cornerRadius = BorderRadius.M.getDimenPx(context)

    /** Отступ до контента от начала. */
    @Px val startOffset = Offset.S.getDimenPx(context)

    /** Отступ до контента от конца. */
    @Px val endOffset = Offset.S.getDimenPx(context)

    /** Отступ до контента от конца в присутствии контрола очистки. */
    @Px val endOffsetWithClear = Offset.X2S.getDimenPx(context)

    /** Цвет фона. */
    @ColorInt val backgroundColor = StyleColor.SECONDARY.getSameBackgroundColor(context)

    /** Параметры отображения заголовка. */
    val title = Title(context)

    /** Параметры отображения контрола очистки. */
    val clear by nonSyncLazy { Clear(context) }

    /**
     * Параметры отображения заголовка.
     * @property colorStateList цвет текста.
     * @property typeface шрифт.
     * @property size размер текста.
     *
     * @param context контекст доступа к ресурсам.
     */
    @Suppress("unused")
    class Title internal constructor(context: Context) {

        /**
         * The same text colour is used for the enabled and selected states, so only the disabled
         * state (colorReadOnly) changes how the title looks.
         */
        @ColorInt
        private val color: Int = TextColor.DEFAULT.getValue(context)

        /** Цвет для состояния неактивен. */
        @ColorInt val colorReadOnly = TextColor.READ_ONLY.getValue(context)

        /** Цвет текста в зависимости от состояния. */
        val colorStateList: ColorStateList = createColorStateList(
            enabledColor = color,
            disabledColor = colorReadOnly,
            selectedColor = color
        )

        /** Шрифт. По-умолчанию "Roboto Regular". */
        val typeface: Typeface? = TypefaceManager.getRobotoRegularFont(context)

        /** Размер. */
        val size: Float = FontSize.M.getScaleOnDimenPx(context)
            .coerceAtMost(FontSize.XL.getScaleOffDimenPx(context)).toFloat()
    }

    /**
     * Параметры отображения контрола очистки.
     * @property colorStateList цвет текста.
     * @property typeface шрифт.
     * @property size размер текста.
     * @property iconSize размер иконки в контроле очистки.
     *
     * @param context контекст доступа к ресурсам.
     */
    @Suppress("unused")
    class Clear internal constructor(context: Context) {

        /**
         * The clear control takes its enabled and selected colour from the unaccented icon colour
         * rather than a text colour. Its disabled colour is the same read-only text colour the
         * title uses, so both fade alike.
         */
        @ColorInt
        private val color: Int = StyleColor.UNACCENTED.getIconColor(context)

        /** Цвет для состояния неактивен. */
        @ColorInt val colorReadOnly = TextColor.READ_ONLY.getValue(context)

        /** Цвет текста в зависимости от состояния. */
        val colorStateList: ColorStateList = createColorStateList(
            enabledColor = color,
            disabledColor = colorReadOnly,
            selectedColor = color
        )

        /** Шрифт иконки-значка. */
        val typeface: Typeface = SabyIcon.Icon.multiplication.getTypeface(context)

        /** Размер. */
        @Px val size: Int = InlineHeight.X5S.getDimenPx(context)

        /** Размер иконки в контроле очистки. */
        @Px val iconSize: Int = IconSize.XS.getDimenPx(context)
    }
}
