/*
 * Builds the section that opens the list with a custom header: the header item wraps views from
 * viewProvider, and the section drops its top and bottom margins, dividers and horizontal margin.
 */
package ru.gardetra.sbis.auth_settings.list.ui.header

import android.view.View
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.view.FirstItemFactory
import ru.gardetra.sbis.list.view.section.Options

/**
 * Фабрика для создания секции первого элемента списка - кастомного заголовка.
 */
class SecuritySettingsHeaderFirstItemFactory(
    private val viewProvider: () -> View
) : FirstItemFactory<SecuritySettingsHeaderItem> {

    /**
     * Each call builds a new section and header item; the provider is only passed on here, not
     * called.
     */
    override fun create(): ItemWithSection<SecuritySettingsHeaderItem> =
        ItemWithSection(
            Options(
                hasTopMargin = false,
                hasDividers = false,
                hasBottomMargin = false,
                horizontalMargin = 0
            ),
            SecuritySettingsHeaderItem(viewProvider)
        )
}
