/*
 * Supplies pixel sizes for the integer and fraction parts of a number. Defaults pairs theme
 * FontSize steps, and Custom takes arbitrary SbisDimen values. Each size is resolved from the
 * given Context on each call. applyPartStyles skips a part whose size is not positive, so a zero
 * size leaves that part at the text size.
 */
package ru.gardetra.sbis.design.decorators.number

import android.content.Context
import androidx.annotation.Px
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Размеры целой и дробной частей числа.
 */
interface NumberDecoratorFontSize {

    /** Размер целой части. */
    @Px
    fun getIntegerPartSizePx(context: Context): Int

    /** Размер дробной части. */
    @Px
    fun getFractionPartSizePx(context: Context): Int

    /** Стандартные размеры: дробная часть меньше целой. */
    enum class Defaults(private val integerPart: FontSize, private val fractionPart: FontSize) : NumberDecoratorFontSize {
        S(FontSize.S, FontSize.XS),
        M(FontSize.M, FontSize.S),
        L(FontSize.L, FontSize.M),
        XL(FontSize.XL, FontSize.L),
        X2L(FontSize.X2L, FontSize.XL),
        X3L(FontSize.X3L, FontSize.X2L),
        X4L(FontSize.X4L, FontSize.X3L),
        /**
         * From X5L upward the fraction size sits two steps below the integer size instead of one.
         */
        X5L(FontSize.X5L, FontSize.X3L),
        X6L(FontSize.X6L, FontSize.X4L),
        X7L(FontSize.X7L, FontSize.X5L),
        X8L(FontSize.X8L, FontSize.X6L);

        override fun getIntegerPartSizePx(context: Context): Int = integerPart.getScaleOnDimenPx(context)

        override fun getFractionPartSizePx(context: Context): Int = fractionPart.getScaleOnDimenPx(context)
    }

    /** Произвольные размеры целой [integerPart] и дробной [fractionPart] частей; нулевой размер - размер текста. */
    class Custom(private val integerPart: SbisDimen, private val fractionPart: SbisDimen) : NumberDecoratorFontSize {

        /**
         * A zero dimension here produces no size span for that part.
         */
        override fun getIntegerPartSizePx(context: Context): Int = integerPart.getDimenPx(context)

        override fun getFractionPartSizePx(context: Context): Int = fractionPart.getDimenPx(context)
    }
}
