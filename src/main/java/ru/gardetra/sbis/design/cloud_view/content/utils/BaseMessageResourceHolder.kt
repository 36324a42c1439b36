/*
 * Supplies message colours from the theme of the given context: owner info and certificate badge
 * share one colour chosen only by whether the message is one's own.
 */
package ru.gardetra.sbis.design.cloud_view.content.utils

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Реализация ресурсов сообщений [MessageResourcesHolder] по цветам темы [context].
 */
class BaseMessageResourceHolder(private val context: Context) : MessageResourcesHolder {

    /**
     * The type argument is not read, so every message type gets the default text colour.
     */
    override fun getTextColor(@MessageType type: Int): Int = TextColor.DEFAULT.getValue(context)

    override fun getOwnerInfoColor(mine: Boolean): Int = getColor(mine)

    override fun getCertificateBadgeColor(mine: Boolean): Int = getColor(mine)

    /** Свои сообщения подписываются дополнительным цветом, чужие - основным. */
    private fun getColor(mine: Boolean): Int =
        if (mine) StyleColor.SECONDARY.getTextColor(context) else StyleColor.PRIMARY.getTextColor(context)
}
