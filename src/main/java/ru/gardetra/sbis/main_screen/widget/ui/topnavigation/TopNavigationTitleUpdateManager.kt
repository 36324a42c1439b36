package ru.gardetra.sbis.main_screen.widget.ui.topnavigation

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import java.lang.ref.WeakReference

/**
 * Обновляет заголовки шапок [SbisTopNavigationView] контента заголовками пунктов из сервиса навигации:
 * шапка, заголовок которой связан с пунктом навигации (navxId), получает заголовок этого пункта.
 */
internal class TopNavigationTitleUpdateManager {

    private val views = mutableListOf<WeakReference<SbisTopNavigationView>>()

    private var titles: Map<NavxIdDecl, String> = emptyMap()

    /**
     * Зарегистрировать шапку [view] и сразу обновить её заголовок по последней навигации.
     */
    fun registerView(view: SbisTopNavigationView) {
        views.removeAll { it.get().let { registered -> registered == null || registered === view } }
        views.add(WeakReference(view))
        view.updateTitle()
    }

    /**
     * Обновить заголовки зарегистрированных шапок по доступной навигации [navigationItems].
     */
    fun onAvailableNavigationUpdated(navigationItems: List<NavigationServiceItem>) {
        titles = navigationItems
            .mapNotNull { item -> item.title?.takeIf(String::isNotEmpty)?.let { item.navxId to it } }
            .toMap()
        views.removeAll { it.get() == null }
        views.forEach { it.get()?.updateTitle() }
    }

    private fun SbisTopNavigationView.updateTitle() {
        when (val current = content) {
            is SbisTopNavigationContent.LargeTitle -> titleOf(current.navxId)?.let {
                content = current.copy(title = PlatformSbisString.Value(it))
            }
            is SbisTopNavigationContent.SmallTitle -> titleOf(current.navxId)?.let {
                content = current.copy(title = PlatformSbisString.Value(it))
            }
            else -> Unit
        }
    }

    private fun titleOf(navxId: NavxIdDecl?): String? = navxId?.let(titles::get)
}
