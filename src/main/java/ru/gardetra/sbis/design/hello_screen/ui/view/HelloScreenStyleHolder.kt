/*
 * Resolves colors and sizes for the Hello screen from a context, once, at construction. `isTablet`
 * and `isLandscape` pick the tablet or phone values in the margin getters. The phone and tablet
 * sections are built lazily on first access, so a holder only creates the one its getters reach.
 * Close and Quote are inner sections built eagerly; they read outer values such as `tablet`,
 * `personHelloTopMargin` and `dateTextColor`, so their values depend on the same device flags. A
 * device or configuration change needs a new holder.
 */
package ru.gardetra.sbis.design.hello_screen.ui.view

import android.content.Context
import android.graphics.Color

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.hello_screen.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.ProgressColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisColorStateList
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Класс, содержащий информацию по стилям для экрана Hello.
 * Инициализация через констуктор. Стили определяются согласно контексту.
 *
 */
class HelloScreenStyleHolder(context: Context) {
    val isTablet = DeviceConfigurationUtils.isTablet(context)
    val isLandscape = DeviceConfigurationUtils.isLandscape(context)
    val backgroundColor = BackgroundColor.DEFAULT.getValue(context)
    val phoneGradientColor = Color.BLACK

    val personHelloTopMargin = Offset.L.getDimenPx(context)
    val widgetTopMargin = Offset.XL.getDimenPx(context)
    val footerTopMargin = Offset.X2L.getDimenPx(context)
    /**
     * Twice the X3L offset.
     */
    val footerBottomMargin = Offset.X3L.getDimenPx(context) * 2

    val dateTextColor: Int = TextColor.DEFAULT.getValue(context)
    val dateTextSize = FontSize.X3L.getScaleOffDimenPx(context).toFloat()
    val dateLetterSpacing = context.resources.getDimensionPixelSize(R.dimen.design_hello_screen_date_title_letter_spacing)

    /**
     * Built only on first access, from the context given to the holder.
     */
    val phone by nonSyncLazy { Phone(context) }
    val tablet by nonSyncLazy { Tablet(context) }
    val close = Close(context)
    /**
     * Declared after `dateTextColor`, which `Quote` reads while it is built, so this order of
     * property initialization must be kept.
     */
    val quote = Quote(context)


    /**
     * Tablet landscape uses only the container margin, tablet portrait adds the start margin, and
     * phone uses `contentMargin`; if XL resolved to 24px, landscape gives 24 and portrait gives
     * 48.
     */
    val contentEndMargin: Int
        get() {
            return if (isTablet && isLandscape) tablet.tabletContentContainerHorizontalMargin
            else if (isTablet) tablet.tabletContentContainerHorizontalMargin + tablet.tabletContentStartMargin
            else phone.contentMargin
        }

    /**
     * Does not depend on orientation, so on a landscape tablet the start margin is twice the end
     * margin.
     */
    val contentStartMargin: Int
        get() {
            return if (isTablet) tablet.tabletContentContainerHorizontalMargin + tablet.tabletContentStartMargin
            else phone.contentMargin
        }

    inner class Tablet(context: Context) {
        val tabletContentContainerHorizontalMargin: Int = Offset.XL.getDimenPx(context)
        /**
         * Equal to the container margin, so tablet sums of the two double it.
         */
        val tabletContentStartMargin: Int = tabletContentContainerHorizontalMargin
        /**
         * Stored as fractions, where 0.63 means 63%.
         */
        val tabletImageWidthPercent: Float = 0.63f
        val tabletContentWidthPercent: Float = 0.50f
    }

    /**
     * Not inner, since it needs nothing from the outer holder.
     */
    class Phone(context: Context) {
        val contentMargin: Int = Offset.X3L.getDimenPx(context)
    }

    /**
     * Close-button colors: each state list holds one pressed entry with alpha 0.3 and two base
     * entries with alpha 0.2, paired with COLOR_STATES by position; white suits dark backgrounds
     * and black suits light ones.
     */
    inner class Close(context: Context) {
        private val backgroundAlpha = 0.2f
        private val backgroundAlphaPressed = 0.3f
        private val backgroundDark = Color.WHITE.withAlpha(backgroundAlpha)
        private val backgroundDarkPressed = Color.WHITE.withAlpha(backgroundAlphaPressed)
        private val backgroundLight = Color.BLACK.withAlpha(backgroundAlpha)
        private val backgroundLightPressed = Color.BLACK.withAlpha(backgroundAlphaPressed)
        private val endMarginPhone = Offset.M.getDimenPx(context)
        val backgroundDarkColors = SbisColorStateList(COLOR_STATES, arrayOf(SbisColor.Int(backgroundDarkPressed), SbisColor.Int(backgroundDark), SbisColor.Int(backgroundDark)))
        val backgroundLightColors = SbisColorStateList(COLOR_STATES, arrayOf(SbisColor.Int(backgroundLightPressed), SbisColor.Int(backgroundLight), SbisColor.Int(backgroundLight)))
        val iconColor = IconColor.CONTRAST.getValue(context)
        val progressColor = ProgressColor.CONTRAST.getValue(context)
        val progressThickness = BorderThickness.S.getDimenPx(context).toFloat()

        /**
         * Tablet aligns with the content container margin; phone uses the M offset.
         */
        val endMargin: Int
            get() {
                return if (isTablet) tablet.tabletContentContainerHorizontalMargin
                else endMarginPhone
            }

        val topMargin: Int
            get() {
                // On tablet this reaches `tablet`, which builds the lazy tablet section on first
                // use.
                return if (isTablet) tablet.tabletContentStartMargin + personHelloTopMargin
                else footerTopMargin
            }
    }

    inner class Quote(context: Context) {
        /**
         * Reuses the date text color, so the quote and the date match.
         */
        val textColor = dateTextColor
        val quoteTextSize = FontSize.X4L.getScaleOffDimenPx(context).toFloat()
        val quoteTopOffset: Int = Offset.M.getDimenPx(context)
    }
}
