package ru.gardetra.sbis.login.screens.reg.account_type.ui

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeView.Event
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeView.Model

/**
 * Контракт View для фрагмента типа аккаунта регистрации.
 *
 * @see MviView
 */
internal interface AccountTypeView : MviView<Model, Event> {

    /**
     * Модель данных.
     *
     * @property data                Данные для списка типов аккаунта.
     * @property isTopPaddingNeeded  Нужен ли отступ сверху списка типов аккаунта.
     */
    data class Model(
        val data: ListData,
        val isTopPaddingNeeded: Boolean,
    )

    /** Событие. */
    sealed interface Event {
        /** Нажатие назад */
        data object OnClickBackButton : Event
    }
}
