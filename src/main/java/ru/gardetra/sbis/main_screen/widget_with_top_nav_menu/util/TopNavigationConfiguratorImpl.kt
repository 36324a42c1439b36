/*
 * Collects entry points, a logo and custom setup blocks, and pushes them into the top navigation
 * view only when updateTopNavigationViews runs. Configuration made after the last update stays off
 * screen until the next one. An entry point with a provider is registered with the content
 * dispatcher and gets a click action that shows its content. An entry point without a provider
 * still gets a button, but tapping it does nothing. Adding an id that already exists keeps its
 * position in the map and replaces the entry point and its action.
 */
package ru.gardetra.sbis.main_screen.widget_with_top_nav_menu.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationApi
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.main_screen_decl.basic.BasicContentController
import ru.gardetra.sbis.main_screen_decl.basic.BasicMainScreenViewApi
import ru.gardetra.sbis.main_screen_decl.basic.TopNavigationConfigurator
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentPlacement
import ru.gardetra.sbis.main_screen_decl.basic.data.Inside
import ru.gardetra.sbis.main_screen_decl.basic.data.ScreenEntryPoint
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenContentDispatcher
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.toolbox_decl.counters.CountersSubscriptionProvider

/**
 * Реализация [TopNavigationConfigurator] над шапкой [topNavigationView]: точки входа становятся кнопками
 * справа в шапке и открывают свои экраны через [contentDispatcher], логотип показывается в шапке. Изменения
 * попадают в шапку по [updateTopNavigationViews].
 *
 * [countersSubscriptionProvider], [lifecycleOwner], [fragmentManager] и [navigationService] ничего не меняют: точка входа
 * бывает только аватаром профиля ([ScreenEntryPoint.Profile]) без счётчика, а её экран открывает [contentDispatcher].
 */
internal class TopNavigationConfiguratorImpl(
    private val topNavigationView: SbisTopNavigationView,
    private val contentDispatcher: MainScreenContentDispatcher,
    countersSubscriptionProvider: CountersSubscriptionProvider?,
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
    navigationService: NavigationService?
) : TopNavigationConfigurator {

    /** Точки входа по идентификатору экрана, в порядке добавления. */
    private val entryPoints = linkedMapOf<String, ScreenEntryPoint>()

    /**
     * Only the last setLogo call is kept. While it is null, updates leave the view's content
     * untouched.
     */
    private var logo: SbisTopNavigationContent.Logo? = null

    /**
     * Blocks pile up and are all replayed on every update in the order they were added, so each
     * block runs again each time.
     */
    private val customConfigurations = mutableListOf<SbisTopNavigationApi.() -> Unit>()

    override fun addScreenEntryPoint(
        entryPoint: ScreenEntryPoint,
        provider: ((Context, BasicMainScreenViewApi) -> BasicContentController)?,
        placement: ContentPlacement?
    ) {
        // Inside is the default when no placement is given, and the same placement is used both
        // for registration and for the click action.
        val contentPlacement = placement ?: Inside
        if (provider != null) {
            contentDispatcher.registerControllerProvider(entryPoint.id, provider, contentPlacement)
        }
        entryPoints[entryPoint.id.toString()] = entryPoint
        // The action is null when there is no provider, and the click listener then does nothing.
        entryPointActions[entryPoint.id.toString()] = provider?.let { { open(entryPoint, it, contentPlacement) } }
    }

    override fun setLogo(icon: SbisLogoIcon?, title: SbisLogoTitle?) {
        logo = SbisTopNavigationContent.Logo(icon, title)
    }

    override fun applyCustomTopNavigationConfiguration(configure: SbisTopNavigationApi.() -> Unit) {
        customConfigurations.add(configure)
    }

    /**
     * Показать в шапке логотип, кнопки точек входа и применить пользовательские настройки.
     */
    fun updateTopNavigationViews() {
        // The logo and right actions are set before the custom blocks run, so those blocks can
        // override them.
        logo?.let { topNavigationView.content = it }
        // Right actions are rebuilt from scratch on each update, with a new PersonView per entry
        // point in insertion order.
        topNavigationView.rightActions = entryPoints.map { (id, entryPoint) ->
            SbisTopNavigationActionItem.CustomView(createEntryPointView(id, entryPoint))
        }
        customConfigurations.forEach { topNavigationView.it() }
    }

    /**
     * Keyed by the same string id as entryPoints. The click listener looks the action up at click
     * time, so re-adding an entry point also changes what an already shown button does.
     */
    private val entryPointActions = mutableMapOf<String, (() -> Unit)?>()

    private fun createEntryPointView(id: String, entryPoint: ScreenEntryPoint) = when (entryPoint) {
        is ScreenEntryPoint.Profile -> PersonView(topNavigationView.context).apply {
            // The view shows the person data of the entry point as it was when the update ran;
            // later changes appear only after the next update.
            setData(entryPoint.personData)
            setOnClickListener { entryPointActions[id]?.invoke() }
        }
    }

    private fun open(
        entryPoint: ScreenEntryPoint,
        provider: (Context, BasicMainScreenViewApi) -> BasicContentController,
        placement: ContentPlacement
    ) {
        // The opening is reported as a menu click made by the user, with the entry point id turned
        // into the screen id string.
        contentDispatcher.showContent(placement, provider, entryPoint.id.toString(), ContentController.MenuClick(byUser = true))
    }
}
