package ru.gardetra.sbis.notification.ui.problememployee.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер экрана с проблемным сотрудником
 */
internal interface ProblemEmployeeRouter : Router<Fragment> {

    /**
     * Закрыть экран
     */
    fun closeScreen()

    /**
     * Показать сообщение об ошибке
     * @param message текст сообщения об ошибке
     */
    fun showErrorMessage(message: String)
}
