/*
 * Switches a Toolbar and its activity's status bar between banner styling and the defaults
 * captured at construction. decorate applies the banner's dominant color and dark flag, or
 * restores the defaults when it gets null. Dark mode gives white icon text and light mode gives
 * black.
 */
package ru.gardetra.sbis.news.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import android.app.Activity

class NewsBannerToolbarDecorator(private val toolbar: Toolbar) {

    /**
     * This is null when the background isn't a ColorDrawable, and then resetting leaves the main
     * color as it is.
     */
    private val defaultToolbarColor: Int? = (toolbar.background as? ColorDrawable)?.color
    private val defaultDarkMode: Boolean = run {
        // windowLightStatusBar exists from API 23. On older versions the status bar counts as
        // dark, so a reset gives white icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val label = toolbar.context
            // Dark mode is the inverse of the theme's light-status-bar flag.
            val isInLightMode = ThemeUtil.getThemeBoolean(label, android.R.attr.windowLightStatusBar)
            !isInLightMode
        } else {
            true
        }
    }

    private var bannerViewData: BannerViewData? = null

    private val context: Context
        get() = toolbar.context

    private val activity: Activity
        get() = toolbar.getActivity()

    private fun applyDarkTheme(isDarkTheme: Boolean) {
        val activity = activity
        if (isDarkTheme) {
            StatusBarHelper.setDarkMode(activity)
        } else {
            StatusBarHelper.setLightMode(activity)
        }
        val textColor = ContextCompat.getColor(
            context,
            if (isDarkTheme) R.color.text_color_white else R.color.text_color_black_1
        )
        // Only the left icon and rightIcon2 are recolored.
        toolbar.leftIcon.setTextColor(textColor)
        toolbar.rightIcon2.setTextColor(textColor)
    }

    private fun applyToolbarColor(mainColor: Int) {
        toolbar.setMainColor(mainColor)
    }

    private fun resetBannerMode() {
        defaultToolbarColor?.let(::applyToolbarColor)
        applyDarkTheme(defaultDarkMode)
    }

    private fun setBannerMode(bannerViewData: BannerViewData) {
        applyToolbarColor(bannerViewData.dominantColor)
        applyDarkTheme(bannerViewData.isDarkTheme)
    }

    fun decorate(bannerViewData: BannerViewData?) {
        // The data is compared with ==, so equal data changes nothing. Because the field starts as
        // null, a first call with null also returns early and never applies the defaults.
        if (this.bannerViewData == bannerViewData) return

        if (bannerViewData != null) {
            setBannerMode(bannerViewData)
        } else {
            resetBannerMode()
        }

        this.bannerViewData = bannerViewData
    }
}
