/*
 * Shows main-screen content in a dashboard, either by replacing the fragment in the dashboard's
 * navigation container or by handing it to an overlay fragment holder.
 * `registerControllerProvider` records a controller factory and placement under the screen id's
 * string form. The placement-based `showContent` builds a fresh controller, asks it for a fragment
 * and tags that fragment with the id. `findExistingContent` reads those tags back, and
 * `VirtualMainScreenView` uses it to find displayed screens.
 */
package ru.gardetra.sbis.main_screen.widget_with_top_nav_menu.view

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

internal class DashboardContentDispatcher(
    private val contentHost: ContentHost,
    private val mainScreenView: BasicMainScreenViewApi
) : MainScreenContentDispatcher {
    /**
     * Keyed by `ScreenId.toString()`, so registering the same id again replaces the earlier
     * provider; the keys also limit which overlay fragments `findExistingContent` looks up.
     */
    private val controllerProviders:
        MutableMap<String, Pair<(context: Context, mainScreenView: BasicMainScreenViewApi) -> BasicContentController,
            ContentPlacement>> = mutableMapOf()

    private fun createScreen(
        provideContent: (context: Context, mainScreenView: BasicMainScreenViewApi) -> BasicContentController,
        externalEntryPoint: ContentController.EntryPoint
    ): Fragment {
        // A new controller is built on each call from the host's context and this dispatcher's
        // view, and the controller then produces the fragment.
        return provideContent(contentHost.context, mainScreenView)
            .createScreen(externalEntryPoint, mainScreenView, contentHost)
    }

    fun findExistingContent(): List<Fragment> {
        // The container's current fragment comes first, if there is one; overlay fragments follow,
        // looked up only for registered ids. With no overlay holder, that part is empty.
        return listOfNotNull(
            contentHost.fragmentContainer.fragmentManager.findFragmentById(contentHost.fragmentContainer.containerId)
        ) + controllerProviders.keys.mapNotNull { contentHost.overlayFragmentHolder?.getExistingFragment(it) }
    }

    override fun performCustomShowAction(action: (ContentHost) -> Unit) = action(contentHost)

    override fun showContent(id: String, point: ContentController.EntryPoint) {
        super.showContent(id, point)
    }

    override fun registerControllerProvider(
        id: ScreenId,
        provider: (context: Context, mainScreenView: BasicMainScreenViewApi) -> BasicContentController,
        contentPlacement: ContentPlacement
    ) {
        // The string key matches the fragment tags set in `showContent` and compared in
        // `findDisplayedScreen`.
        controllerProviders[id.toString()] = provider to contentPlacement
    }

    override fun showContent(
        contentPlacement: ContentPlacement,
        provideContent: (context: Context, mainScreenView: BasicMainScreenViewApi) -> BasicContentController,
        id: String,
        externalEntryPoint: ContentController.EntryPoint
    ) {
        // When `overlayFragmentHolder` is null, the safe call skips its arguments, so no screen is
        // created and nothing is shown.
        if (contentPlacement is InOverlayContainer) {
            contentHost.overlayFragmentHolder?.setFragmentWithTag(
                createScreen(provideContent, externalEntryPoint),
                contentPlacement.swipeable,
                id
            )
        } else if (contentPlacement is OnTop || contentPlacement == Inside) {
            // `OnTop` and `Inside` are both handled by replacing the container's fragment, and the
            // change is added to the back stack. The transaction is committed asynchronously, so
            // `findExistingContent` may not see the new fragment right away.
            contentHost.fragmentContainer.fragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(
                    contentHost.fragmentContainer.containerId,
                    createScreen(provideContent, externalEntryPoint),
                    id
                ).commit()
        } else {
            // Any other placement type is rejected.
            throw NoWhenBranchMatchedException()
        }
    }
}
