package ru.gardetra.sbis.design.topNavigation.api

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Содержимое центральной части шапки [ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView].
 */
sealed class SbisTopNavigationContent {

    /** Сворачивается ли содержимое при прокрутке. */
    internal open val internalIsCollapsible: Boolean = false

    /** Содержимое ещё не задано. */
    data object NotInitializedContent : SbisTopNavigationContent()

    /** Шапка без содержимого. */
    data object EmptyContent : SbisTopNavigationContent()

    /** Поисковая строка. */
    data object SearchInput : SbisTopNavigationContent()

    /**
     * Большой заголовок.
     *
     * @property title заголовок.
     * @property subtitle подзаголовок.
     * @property image изображение слева от заголовка.
     * @property iconModel иконка справа от заголовка.
     * @property accentedCounter значение акцентного счётчика.
     * @property unaccentedCounter значение неакцентного счётчика.
     * @property navxId идентификатор пункта навигации, по которому заголовок берётся из сервиса навигации.
     * @property onIconClicked действие по нажатию на иконку справа от заголовка.
     */
    data class LargeTitle(
        val title: PlatformSbisString,
        val subtitle: PlatformSbisString? = null,
        val image: SbisTopNavigationImage? = null,
        val iconModel: SbisTopNavigationIconModel? = null,
        val accentedCounter: StateFlow<Int> = MutableStateFlow(0),
        val unaccentedCounter: StateFlow<Int> = MutableStateFlow(0),
        val navxId: NavxIdDecl? = null,
        val onIconClicked: () -> Unit = {}
    ) : SbisTopNavigationContent() {

        override val internalIsCollapsible: Boolean = true
    }

    /**
     * Малый заголовок.
     *
     * @property title заголовок.
     * @property subtitle подзаголовок.
     * @property image изображение слева от заголовка.
     * @property iconModel иконка справа от заголовка.
     * @property accentedCounter значение акцентного счётчика.
     * @property unaccentedCounter значение неакцентного счётчика.
     * @property navxId идентификатор пункта навигации, по которому заголовок берётся из сервиса навигации.
     * @property isCollapsible сворачивается ли заголовок при прокрутке.
     * @property onIconClicked действие по нажатию на иконку справа от заголовка.
     */
    data class SmallTitle(
        val title: PlatformSbisString,
        val subtitle: PlatformSbisString? = null,
        val image: SbisTopNavigationImage? = null,
        val iconModel: SbisTopNavigationIconModel? = null,
        val accentedCounter: StateFlow<Int> = MutableStateFlow(0),
        val unaccentedCounter: StateFlow<Int> = MutableStateFlow(0),
        val navxId: NavxIdDecl? = null,
        val isCollapsible: Boolean = false,
        val onIconClicked: () -> Unit = {}
    ) : SbisTopNavigationContent() {

        override val internalIsCollapsible: Boolean
            get() = isCollapsible
    }

    /**
     * Малый заголовок со списком фотографий.
     *
     * @property model список, заголовок и подзаголовок.
     * @property image изображение слева от заголовка, по умолчанию - фотографии из [model].
     */
    data class SmallTitleListContent(
        val model: ListContent,
        val image: SbisTopNavigationImage? = null
    ) : SbisTopNavigationContent()

    /**
     * Логотип.
     *
     * @property logoIcon иконка логотипа, по умолчанию - из темы.
     * @property logoTitle название логотипа, по умолчанию - из темы.
     */
    data class Logo(
        val logoIcon: SbisLogoIcon? = null,
        val logoTitle: SbisLogoTitle? = null
    ) : SbisTopNavigationContent()

    /**
     * Вкладки.
     *
     * @property tabs вкладки.
     */
    data class Tabs(
        val tabs: List<SbisTabsViewItem>
    ) : SbisTopNavigationContent()
}
