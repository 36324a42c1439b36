/*
 * Defines the two parcelable colour themes; BannerVM treats only DARK as dark.
 */
package ru.gardetra.sbis.meetings_common.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тема приложения
 */
@Parcelize
enum class ColorTheme : Parcelable {
    DARK, LIGHT
}
