package ru.gardetra.sbis.common_views.document.icon

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Шаги построения [DocumentIconParams]: сначала выбирается иконка, затем её цвет и размер.
 */
interface DocumentIconParamsBuilding {

    /**
     * Выбор иконки.
     */
    interface MainBuildingStep {

        /** Иконка [icon]. */
        fun fromIcon(icon: SabyFontIcon): ParamsBuildingStep

        /** Иконка по расширению имени файла [fileName]; тип файла определяется, если [detectType]. */
        fun fromName(fileName: String?, detectType: Boolean = true): ParamsBuildingStep

        /**
         * Иконка по расширению [extension]: иконка типа файла, если [detectType] и тип известен,
         * иначе иконка документа с подписью расширения, в верхнем регистре, если [upperCase].
         */
        fun fromExtension(extension: String?, detectType: Boolean = true, upperCase: Boolean = true): ParamsBuildingStep

        /** Иконка типа файла [type]. */
        fun fromType(type: FileUtil.FileType): ParamsBuildingStep
    }

    /**
     * Выбор цвета и размера иконки.
     */
    interface ParamsBuildingStep {

        /** Цвет из атрибута темы [colorAttr]. */
        fun colorAttr(@AttrRes colorAttr: Int): ParamsBuildingStep

        /** Цвет из ресурса [colorRes]. */
        fun colorRes(@ColorRes colorRes: Int): ParamsBuildingStep

        /** Цвет [color]. */
        fun color(@ColorInt color: Int): ParamsBuildingStep

        /** Размер из ресурса [sizeRes]. */
        fun sizeRes(@DimenRes sizeRes: Int): ParamsBuildingStep

        /** Размер [sizePx] в пикселях. */
        fun sizePx(@Px sizePx: Int): ParamsBuildingStep

        /** Построить параметры. */
        fun build(): DocumentIconParams

        /** Построить иконку. */
        fun buildIconDrawable(): DocumentIconDrawable
    }
}
