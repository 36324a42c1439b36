/*
 * Places main-screen content fragments into the containers of a ContentHost. Controller factories
 * are registered under a screen id together with their placement. showContent calls a factory with
 * the host context and main screen view, asks the resulting controller for a fragment, and puts
 * that fragment either into the overlay holder or into the main fragment container.
 * findExistingContent reads back the fragment in the main container, plus any overlay fragments
 * found by using the registered ids as tags.
 */
package ru.gardetra.sbis.main_screen.main_page

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.main_screen_decl.basic.BasicContentController
import ru.gardetra.sbis.main_screen_decl.basic.BasicMainScreenViewApi
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentHost
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentPlacement
import ru.gardetra.sbis.main_screen_decl.basic.data.InOverlayContainer
import ru.gardetra.sbis.main_screen_decl.basic.data.Inside
import ru.gardetra.sbis.main_screen_decl.basic.data.OnTop
import ru.gardetra.sbis.main_screen_decl.basic.data.ScreenId
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenContentDispatcher

/**
 * Content dispatcher настраиваемой главной страницы.
 *
 * @param contentHost контейнеры для показа контента.
 * @param mainScreenView экран основной страницы. Передаётся в фабрики контроллеров при создании экранов.
 */
internal class DashboardContentDispatcher(
    private val contentHost: ContentHost,
    private val mainScreenView: BasicMainScreenViewApi
) : MainScreenContentDispatcher {

    /**
     * Фабрики контроллеров - пары провайдеров [BasicContentController] и их настроек.
     */
    private val controllerProviders = linkedMapOf<String, Pair<(context: Context, mainScreenView: BasicMainScreenViewApi) -> BasicContentController,
            ContentPlacement>>()

    override fun registerControllerProvider(
        id: ScreenId,
        provider: (context: Context, mainScreenView: BasicMainScreenViewApi) -> BasicContentController,
        contentPlacement: ContentPlacement
    ) {
        // The key is id.toString(), so registering an equal id again replaces the earlier provider
        // and placement. The linked map keeps first-insertion order for findExistingContent.
        controllerProviders[id.toString()] = provider to contentPlacement
    }

    override fun showContent(
        contentPlacement: ContentPlacement,
        provideContent: (context: Context, mainScreenView: BasicMainScreenViewApi) -> BasicContentController,
        id: String,
        externalEntryPoint: ContentController.EntryPoint
    ) {
        // InOverlayContainer goes to the overlay holder. If overlayFragmentHolder is null, the
        // safe call skips its arguments, so no controller or fragment is created and nothing is
        // shown.
        when (contentPlacement) {
            is InOverlayContainer -> {
                (contentHost.overlayFragmentHolder)?.setFragmentWithTag(
                    createScreen(provideContent, externalEntryPoint),
                    contentPlacement.swipeable,
                    id
                )
            }
            Inside -> {
                // addToBackStack(null) lets back navigation restore the previous fragment, and id
                // becomes the fragment tag. commit is asynchronous, so the fragment is not yet in
                // the manager when this returns.
                contentHost.fragmentContainer.fragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(
                        contentHost.fragmentContainer.containerId,
                        createScreen(provideContent, externalEntryPoint),
                        id
                    )
                    .commit()
            }
            // OnTop runs the same replace transaction as Inside, into the same container.
            OnTop -> {
                contentHost.fragmentContainer.fragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(
                        contentHost.fragmentContainer.containerId,
                        createScreen(provideContent, externalEntryPoint),
                        id
                    )
                    .commit()
            }
        }
    }

    /**
     * Gives the caller the raw host for showing content in ways showContent does not cover.
     */
    override fun performCustomShowAction(action: (ContentHost) -> Unit) {
        action(contentHost)
    }

    /**
     * Each call creates a new controller from the factory and returns the fragment built from the
     * entry point, main screen view and host.
     */
    private fun createScreen(
        provideContent: (context: Context, mainScreenView: BasicMainScreenViewApi) -> BasicContentController,
        externalEntryPoint: ContentController.EntryPoint
    ): Fragment =
        provideContent(contentHost.context, mainScreenView)
            .createScreen(externalEntryPoint, mainScreenView, contentHost)

    /**
     * Найти уже существующие экраны: в основном контейнере и в оверлее по тегам зарегистрированных провайдеров.
     *
     * @return список найденных [Fragment]. Может быть пустым.
     */
    fun findExistingContent(): List<Fragment> =
        listOfNotNull(
            contentHost.fragmentContainer.fragmentManager.findFragmentById(contentHost.fragmentContainer.containerId)
        ) + controllerProviders
            .keys
            .mapNotNull { contentHost.overlayFragmentHolder?.getExistingFragment(it) }
}
