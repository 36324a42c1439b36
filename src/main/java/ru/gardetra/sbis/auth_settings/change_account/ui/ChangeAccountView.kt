package ru.gardetra.sbis.auth_settings.change_account.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * View для экрана подключенных аккаунтов.
 */
internal interface ChangeAccountView : MviView<ChangeAccountView.Model, ChangeAccountView.Event> {

    /** @SelfDocumented */
    data class Model(
        val accounts: ListData,
        val isLoading: Boolean
    )

    /** @SelfDocumented */
    sealed interface Event {
        /** @SelfDocumented */
        data object OnClickBackButton : Event
    }
}
