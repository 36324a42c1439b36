/*
 * Declares colour lookups for message text, owner info and certificate badges, chosen by message
 * type or by whether the message is mine.
 */
package ru.gardetra.sbis.design.cloud_view.content.utils

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.runtime.ThemeColors

interface MessageResourcesHolder {

    @ColorInt
    fun getTextColor(@MessageType type: Int): Int

    @ColorInt
    fun getOwnerInfoColor(mine: Boolean): Int

    /**
     * By default the theme is ignored and the type-only overload decides the colour.
     */
    @ColorInt
    fun getTextColor(
        @MessageType type: Int,
        themeColors: ThemeColors?
    ): Int = getTextColor(type)

    @ColorInt
    fun getCertificateBadgeColor(mine: Boolean): Int
}
