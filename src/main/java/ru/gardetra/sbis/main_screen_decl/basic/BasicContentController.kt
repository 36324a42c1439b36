package ru.gardetra.sbis.main_screen_decl.basic

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentHost
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenContentDispatcher

/**
 * Контроллер контента экрана базового главного экрана.
 */
interface BasicContentController {

    /**
     * Создать фрагмент экрана для точки входа [entryPoint].
     */
    fun createScreen(
        entryPoint: ContentController.EntryPoint,
        mainScreen: BasicMainScreenViewApi,
        contentHost: ContentHost
    ): Fragment

    /**
     * Обновить показанный экран [screenId] по точке входа [entryPoint]. По умолчанию экран показывается заново.
     */
    fun update(
        screenId: String,
        entryPoint: ContentController.EntryPoint,
        contentHost: ContentHost,
        contentDispatcher: MainScreenContentDispatcher
    ) = contentDispatcher.showContent(screenId, entryPoint)

    /**
     * Связаться с фрагментом экрана [fragment], восстановленным вместе с главным экраном.
     */
    fun restore(mainScreen: BasicMainScreenViewApi, contentHost: ContentHost, fragment: Fragment) = Unit

    /**
     * Обработать нажатие "Назад".
     *
     * @return true, если нажатие обработано
     */
    fun backPressed(mainScreen: BasicMainScreenViewApi, contentHost: ContentHost): Boolean = false

    /** Главный экран запущен. */
    fun start(contentHost: ContentHost) = Unit

    /** Главный экран остановлен. */
    fun stop(contentHost: ContentHost) = Unit

    /** Главный экран уходит на паузу. */
    fun pause(contentHost: ContentHost) = Unit

    /** Главный экран возвращается с паузы. */
    fun resume(contentHost: ContentHost) = Unit
}
