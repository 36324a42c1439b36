package ru.gardetra.sbis.main_screen.widget.ui.contract

import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Контроллер графических компонентов экрана главного окна.
 */
interface MainScreenController {

    /**
     * Выбрать элемент навигации по идентификатору [id].
     */
    fun select(id: NavxIdDecl)

    /**
     * Обработать новый [Intent], полученный Activity.
     */
    fun handleNewIntent(intent: Intent)

    /**
     * Инициализировать экран главного окна.
     */
    fun init()
}
