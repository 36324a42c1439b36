/*
 * Pairs a color resource and an icon string resource for each reset button mode: a dark red cross,
 * or a blue biometry icon.
 */
package ru.gardetra.sbis.login.lock.main.presentation.viewmodel

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.design.R

internal enum class ResetButtonMode(
    @ColorRes val colorRes: Int,
    @StringRes val iconRes: Int
) {
    CROSS(R.color.palette_color_dark_red1, R.string.design_mobile_icon_toolbar_close),
    BIOMETRY(R.color.palette_color_blue25, ru.gardetra.sbis.login.lock.R.string.auth_lock_biometry_icon)
}
