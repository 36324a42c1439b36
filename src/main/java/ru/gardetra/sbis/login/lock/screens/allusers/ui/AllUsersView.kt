package ru.gardetra.sbis.login.lock.screens.allusers.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.list.view.utils.Plain

/** Интерфейс окна просмотра всех пользователей. */
internal interface AllUsersView : MviView<AllUsersView.Model, Unit> {

    /**
     * Модель окна с пользователями.
     * @property users Все доступные пользователи.
     */
    data class Model(val users: Plain)
}
