package ru.gardetra.sbis.my_profile.features.profile.ui

import android.content.Context
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.appbar.color.updateToolbarTextStyle
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Обновляет внешний вид тулбара, подстраиваясь под текущий цвет шапки и тему,
 * в альбомной ориентации на телефонах.
 *
 * @param toolbar тулбар.
 * @param context контекст.
 * @param model модель тулбара.
 */
private fun updatePhoneLandscapeAppearance(toolbar: Toolbar, context: Context, model: ProfileView.ToolbarModel) {
    // Dark theme keeps the default icon color; otherwise the contrast color is used.
    val transparentHeaderColor = if (model.isDarkTheme) IconColor.DEFAULT else IconColor.CONTRAST
    toolbar.leftIcon.setTextColor(transparentHeaderColor.getValue(context))
}

/**
 * Обновляет внешний вид тулбара, подстраиваясь под текущий цвет шапки и темы на планшетах.
 *
 * @param toolbar тулбар.
 * @param context контекст.
 * @param model модель тулбара.
 */
private fun updateTabletToolbarAppearance(toolbar: Toolbar, context: Context, model: ProfileView.ToolbarModel) {
    toolbar.updateToolbarTextStyle(model.isDarkTheme)

    // Header color follows the old or new toolbar design flag, and it decides whether icons use
    // the contrast color.
    val isOldDesignEnable = ThemeUtil.getThemeBoolean(context, R.attr.SbisTopNavigation_isOldToolbarDesign)
    val currentHeaderColor = ThemeUtil.getHeaderColor(context, isOldDesignEnable)
    val isDarkStatusBar = StatusBarHelper.useDarkStatusBarMode(currentHeaderColor)
    val actionButtonsColor = if (isDarkStatusBar) IconColor.CONTRAST else IconColor.DEFAULT
    toolbar.leftIcon.setTextColor(actionButtonsColor.getValue(context))
}

/**
 * Обновляет внешний вид тулбара, подстраиваясь под текущий цвет шапки и тему.
 *
 * @param toolbar тулбар.
 * @param context контекст.
 * @param model модель тулбара.
 */
internal fun updateToolbarAppearance(toolbar: Toolbar, context: Context, model: ProfileView.ToolbarModel) {
    // On phones in portrait, the left icon color is left unchanged.
    when {
        DeviceConfigurationUtils.isTablet(context) -> updateTabletToolbarAppearance(toolbar, context, model)
        DeviceConfigurationUtils.isLandscape(context) -> updatePhoneLandscapeAppearance(toolbar, context, model)
    }

    // The right icon always copies the left icon's colors, whichever branch ran, so both match.
    toolbar?.rightIcon1?.setTextColor(toolbar.leftIcon.textColors)
}
