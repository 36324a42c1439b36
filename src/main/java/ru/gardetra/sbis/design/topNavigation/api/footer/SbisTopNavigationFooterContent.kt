package ru.gardetra.sbis.design.topNavigation.api.footer

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput as SearchInputView

/**
 * Содержимое элемента нижней части шапки.
 */
sealed class SbisTopNavigationFooterContent {

    /** Поисковая строка без дополнительной настройки. */
    data object SearchInput : SbisTopNavigationFooterContent()

    /**
     * Поисковая строка.
     *
     * @property configurator настройка поисковой строки.
     */
    class Search(val configurator: (SearchInputView) -> Unit) : SbisTopNavigationFooterContent()

    /**
     * Произвольная View.
     *
     * @property viewFactory создание View.
     */
    class Custom(val viewFactory: (Context) -> View) : SbisTopNavigationFooterContent()

    /**
     * Вкладки.
     *
     * @property configurator настройка вкладок.
     */
    class Tabs(val configurator: (SbisTabsView) -> Unit) : SbisTopNavigationFooterContent()

    /**
     * Большой заголовок.
     *
     * @property title заголовок.
     * @property image изображение слева от заголовка.
     * @property contentConfigurator настройка заголовка.
     */
    class Title(
        val title: PlatformSbisString,
        val image: SbisTopNavigationImage? = null,
        val contentConfigurator: (TitleContent) -> Unit = {}
    ) : SbisTopNavigationFooterContent() {

        /**
         * View большого заголовка для настройки.
         *
         * @property view элемент нижней части шапки.
         * @property titleView заголовок.
         */
        class TitleContent(
            val view: View,
            val titleView: SbisTextView
        )
    }
}
