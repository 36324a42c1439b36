/*
 * Describes how the header background looks: a solid colour, an optional graphic with its
 * image-loading callback, the status bar icon colour for the solid and for the graphic case, and
 * an optional title footer colour. INITIAL gives the starting point: a transparent colour, no
 * graphic and light status bar icons.
 */
package ru.gardetra.sbis.design.topNavigation.background

import android.graphics.Color
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.background.SabyBackgroundModel
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLoadingCallback
import ru.gardetra.sbis.design.insets.StatusBarIconColor

/**
 * Модель состояния фона шапки.
 *
 * @param solidColor сплошной цвет фона.
 * @param graphic фоновая графика.
 */
internal data class TopNavigationBackgroundState(
    @ColorInt val solidColor: Int,
    val graphic: Graphic?,
    val solidStatusBarIconColor: StatusBarIconColor,
    val graphicStatusBarIconColor: StatusBarIconColor?,
    @ColorInt val titleFooterColor: Int?
) {
    /**
     * Pairs the background model with an optional loading callback. requiresZenCalculation is true
     * only when the model has an image layer whose settings ask for luminance; a missing layer or
     * missing settings gives false.
     */
    internal data class Graphic(
        val model: SabyBackgroundModel,
        val callback: BackgroundImageLoadingCallback?
    ) {
        /** Требуется ли расчёт яркости изображения фона. */
        val requiresZenCalculation: Boolean 
            get() = model.imageLayer?.settings?.calculateLuminance == true
    }

    /**
     * INITIAL leaves graphic, graphic icon colour and title footer colour null.
     */
    companion object {
        /**
         * Initial значение состояния фона.
         */
        val INITIAL = TopNavigationBackgroundState(
            solidColor = Color.TRANSPARENT,
            graphic = null,
            solidStatusBarIconColor = StatusBarIconColor.LIGHT,
            graphicStatusBarIconColor = null,
            titleFooterColor = null
        )
    }
}
