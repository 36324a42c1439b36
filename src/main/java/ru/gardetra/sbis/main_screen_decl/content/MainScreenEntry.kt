package ru.gardetra.sbis.main_screen_decl.content

import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Точка входа в раздел главного экрана: создаёт экран раздела.
 */
interface MainScreenEntry : Feature {

    /** Идентификатор раздела, null - не задан. */
    val id: NavxIdDecl?
        get() = null

    /** Является ли раздел вкладкой меню. */
    val isTab: Boolean
        get() = true

    /**
     * Создать экран раздела для точки входа [entryPoint].
     */
    fun createScreen(
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        selectionPayload: SelectionPayload
    ): SimplifiedContentController.ContentInfo
}
