/*
 * Turns User Service refresh notifications into items of an Rx stream. Each time the service
 * reports a refresh, the callback asks the repository's account controller to reload the list for
 * every account type and emits the reloaded list.
 */
package ru.gardetra.sbis.auth_settings.switch_account.data

import io.reactivex.ObservableEmitter

import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.user_service.generated.ListResultOfUserExtMapOfStringString
import ru.gardetra.sbis.user_service.generated.UserExtType

/**
 * Callback, вызываемый User Service при обновлении данных; отправляет обновлённый список всех аккаунтов
 */
private class AccountListRefreshCallback(
    private val emitter: ObservableEmitter<ListResultOfUserExtMapOfStringString>,
    private val repository: AccountRepository
) : DataRefreshedCallback() {

    override fun onEvent() {
        // The reload runs inside onEvent, on whichever thread delivers the notification, and its
        // return value becomes the stream's next item.
        emitter.onNext(
            repository.accountController.refresh(
                repository.createAccountFilter(
                    UserExtType.ALL
                )
            )
        )
    }
}
