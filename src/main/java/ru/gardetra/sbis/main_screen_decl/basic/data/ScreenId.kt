package ru.gardetra.sbis.main_screen_decl.basic.data

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Идентификатор экрана главного экрана. Его строковое представление служит тегом фрагмента экрана.
 */
sealed interface ScreenId {

    /**
     * Экран раздела навигации [id].
     */
    data class Navx(val id: NavxIdDecl) : ScreenId {

        override fun toString(): String = id.ids.first()
    }
}
