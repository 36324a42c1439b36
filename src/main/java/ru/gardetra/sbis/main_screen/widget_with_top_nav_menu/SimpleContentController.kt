/*
 * Adapts a creation lambda into a BasicContentController. Screen creation is fully delegated to
 * the lambda. Updates are handed to the content dispatcher, and contentHost is ignored during
 * updates.
 */
package ru.gardetra.sbis.main_screen.widget_with_top_nav_menu

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.main_screen_decl.basic.BasicContentController
import ru.gardetra.sbis.main_screen_decl.basic.BasicMainScreenViewApi
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentHost
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenContentDispatcher

/**
 * Простой контроллер контента, у которого есть реализация метода создания экрана для работы с контентом.
 */
internal open class SimpleContentController(
    private val createScreenAction: (
        entryPoint: ContentController.EntryPoint,
        screen: BasicMainScreenViewApi,
        contentHost: ContentHost
    ) -> Fragment
) : BasicContentController {

    /**
     * Passes all three arguments unchanged to the lambda given at construction. The lambda decides
     * which Fragment is built.
     */
    override fun createScreen(
        entryPoint: ContentController.EntryPoint,
        mainScreen: BasicMainScreenViewApi,
        contentHost: ContentHost
    ): Fragment = createScreenAction(entryPoint, mainScreen, contentHost)

    /**
     * Open for subclasses. By default contentHost is not used, and the screen is shown through the
     * dispatcher.
     */
    override fun update(
        screenId: String,
        entryPoint: ContentController.EntryPoint,
        contentHost: ContentHost,
        contentDispatcher: MainScreenContentDispatcher
    ) {
        contentDispatcher.showContent(screenId, entryPoint)
    }
}
