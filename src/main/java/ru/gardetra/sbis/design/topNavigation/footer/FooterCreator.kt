/*
 * Builds or reuses the view for one footer item and binds it to that item's content. The caller
 * supplies a map from content to view as the cache. A cached view is removed from the map when it
 * is taken, so it is handed out at most once, and the caller decides what goes back in. Each
 * branch runs the content's configurator where it has one. It returns a binding with the item id,
 * the root view and any search input, tabs or title handles the content provides.
 */
package ru.gardetra.sbis.design.topNavigation.footer

import android.view.View
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationModeConfig
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.internal_view.footer.SbisTopNavigationLargeTitleItemView
import ru.gardetra.sbis.design.topNavigation.internal_view.footer.SbisTopNavigationSearchFooterItemView
import ru.gardetra.sbis.design.topNavigation.internal_view.footer.SbisTopNavigationTabsFooterItemView
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Класс для создания и кеширования вью предков нижней части шапки.
 */
internal object FooterCreator {

    /**
     * Removes the entry for content. If there was no entry, or the cast to T fails, the factory
     * builds a new view. A view of the wrong type is still taken out of the map and dropped.
     */
    private inline fun <reified T : View> MutableMap<SbisTopNavigationFooterContent, View>.getOrCreateView(
        content: SbisTopNavigationFooterContent, viewFactory: () -> T
    ): T {
        return remove(content) as? T ?: viewFactory()
    }

    /** Создает View для предоставленного [footerItem] или возвращает его из кеша, если оно есть. */
    fun createFooterItemView(
        topNavView: SbisTopNavigationView,
        styleHolder: SbisTopNavigationStyleHolder,
        footerItem: SbisTopNavigationFooterItem,
        cache: MutableMap<SbisTopNavigationFooterContent, View>,
        topNavModeConfig: SbisTopNavigationModeConfig
    ): FooterItemViewBinding {
        // The when is used as a value with no else branch, so it must cover every content subtype.
        // A new kind of footer content needs its own branch here.
        return when (val content = footerItem.content) {
            is SbisTopNavigationFooterContent.SearchInput -> {
                // SearchInput gets the same view type as Search but no configurator call, so a
                // reused view keeps whatever state it already had.
                val view = cache.getOrCreateView(content) {
                    SbisTopNavigationSearchFooterItemView(
                        topNavView.currContext,
                        styleHolder = styleHolder
                    )
                }
                FooterItemViewBinding(
                    footerItem.id,
                    view,
                    searchInput = view.searchView
                )
            }
            is SbisTopNavigationFooterContent.Search -> {
                val view = cache.getOrCreateView(content) {
                    SbisTopNavigationSearchFooterItemView(
                        topNavView.currContext,
                        styleHolder = styleHolder
                    )
                }
                // The configurator runs on every call, cached view or not, so search settings are
                // applied again at each bind.
                content.configurator.invoke(view.searchView)
                FooterItemViewBinding(
                    footerItem.id,
                    view,
                    searchInput = view.searchView
                )
            }
            is SbisTopNavigationFooterContent.Custom -> {
                // The content's own factory builds the view from the header's context. Nothing
                // configures it afterwards, so a cached custom view is returned unchanged.
                val itemView = cache.getOrCreateView(content) {
                    content.viewFactory.invoke(topNavView.currContext)
                }
                FooterItemViewBinding(footerItem.id, itemView)
            }
            is SbisTopNavigationFooterContent.Tabs -> {
                val view = cache.getOrCreateView(content) {
                    SbisTopNavigationTabsFooterItemView(topNavView.currContext)
                }
                // Tabs are configured again on each bind, the same way as Search.
                content.configurator.invoke(view.tabsView)
                FooterItemViewBinding(
                    footerItem.id,
                    view,
                    tabsView = view.tabsView
                )
            }
            is SbisTopNavigationFooterContent.Title -> {
                // When the header has no main content, the collapsed title view gets the footer's
                // title text.
                if (topNavView.content == SbisTopNavigationContent.EmptyContent) {
                    topNavView.collapsedTitleView.text = content.title.getString(topNavView.currContext)
                }
                // Title and image go into the constructor only when a new view is built. For a
                // cached view they are not passed at this point.
                val view = cache.getOrCreateView(content) {
                    SbisTopNavigationLargeTitleItemView(
                        topNavView.currContext,
                        styleHolder = styleHolder,
                        title = content.title.getString(topNavView.currContext),
                        image = content.image
                    )
                }
                // Mode config is assigned on every bind, including for reused views.
                view.topNavModeConfig = topNavModeConfig

                // The same TitleContent is given to the configurator and stored in the binding, so
                // both see one view and its titleView.
                val titleContent = SbisTopNavigationFooterContent.Title.TitleContent(
                    view,
                    view.titleView
                )
                // The reset runs before the configurator, so configuration starts from the reset
                // state and not from what an earlier bind left.
                view.resetTitleConfiguration()
                content.contentConfigurator.invoke(titleContent)
                FooterItemViewBinding(
                    footerItem.id,
                    view,
                    titleContent = titleContent
                )
            }
        }
    }

    /**
     * Класс для хранения данных, полученных при создании/биндинге View для контента в нижней части заголовка.
     */
    internal data class FooterItemViewBinding(
        val id: String,
        val rootView: View,
        val searchInput: SearchInput? = null,
        val tabsView: SbisTabsView? = null,
        val titleContent: SbisTopNavigationFooterContent.Title.TitleContent? = null
    )
}
