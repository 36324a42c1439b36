/*
 * Supplies message colors from a themed context: the certificate badge and owner info share one
 * flag-based choice between primary and secondary text color, and getTextColor returns the default
 * text color.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import javax.inject.Inject

import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Реализация [MessageResourcesHolder], предоставляющая необходимые ресурсы для представления сообщений.
 *
 * @param themedContext контекст с примененной темой оформления Sbis StyleGuide
 */
class TimelineMessageResourcesHolder @Inject constructor(private val themedContext: SbisThemedContext) :
    MessageResourcesHolder {

    /**
     * Lazy, so the theme is read only on first use; later calls reuse the cached color.
     */
    private val primaryTextColor by lazy { StyleColor.PRIMARY.getTextColor(themedContext) }
    private val secondaryTextColor by lazy { StyleColor.SECONDARY.getTextColor(themedContext) }

    private fun getColor(isSecondary: Boolean): Int =
        if (isSecondary) secondaryTextColor else primaryTextColor

    override fun getCertificateBadgeColor(isSecondary: Boolean): Int =
        getColor(isSecondary)

    override fun getOwnerInfoColor(isSecondary: Boolean): Int =
        getColor(isSecondary)

    /**
     * The index is ignored; every index gets TextColor.DEFAULT, looked up on each call rather than
     * cached.
     */
    override fun getTextColor(index: Int): Int =
        TextColor.DEFAULT.getValue(themedContext)
}
