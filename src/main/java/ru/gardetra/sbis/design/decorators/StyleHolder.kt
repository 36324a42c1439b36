package ru.gardetra.sbis.design.decorators

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Держатель стилей хранит в себе значения стиля по-умолчанию - цвета текста и размеры
 * для inline-декораторов, вычисляемые лениво, чтобы избежать повторных fetch-ей системных атрибутов
 */
internal class StyleHolder(context: Context) {

    /**
     * Получить значение цвета текста по правилу [FontColorStyle.Defaults.DEFAULT] относительно контекста, которым был сконструирован
     */
    @get:ColorInt
    val defaultTextColor: Int by nonSyncLazy {
        // Computed on first read and then reused. The lambda captures the constructor context, so
        // the holder keeps a reference to it for its whole lifetime.
        FontColorStyle.Defaults.DEFAULT.getColor(context)
    }

    /**
     * Получить значение цвета текста по правилу [FontColorStyle.Defaults.READ_ONLY] относительно контекста, которым был сконструирован
     */
    @get:ColorInt
    val readOnlyTextColor: Int by nonSyncLazy {
        FontColorStyle.Defaults.READ_ONLY.getColor(context)
    }

    /**
     * Получить значение цвета текста по правилу [FontColorStyle.Defaults.CONTRAST] относительно контекста, которым был сконструирован
     */
    @get:ColorInt
    val contrastTextColor: Int by nonSyncLazy {
        FontColorStyle.Defaults.CONTRAST.getColor(context)
    }

    /**
     * Получить значение цвета текста контраста в лейбле относительно контекста, которым был сконструирован
     */
    @get:ColorInt
    val labelContrastTextColor: Int by nonSyncLazy {
        // Unlike the other colors, this one is read from the global TextColor variables rather
        // than from a FontColorStyle rule.
        TextColor.LABEL_CONTRAST.getValue(context)
    }

    /**
     * Получить размер "большой" целой части числа в px
     */
    @get:Px
    val bigIntegerPartSize: Int by nonSyncLazy {
        // The "big" integer-part size is always taken from the X5L font size.
        NumberDecoratorFontSize.Defaults.X5L.getIntegerPartSizePx(context)
    }
}
