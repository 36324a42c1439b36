/*
 * Turns a ThemeRepository into an Rx stream of the repository's typing users as string lists; the
 * singleton holds no state between calls.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import io.reactivex.ObservableSource
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.core.utils.SubscriptionToRxUtils

/**
 * Подписка на получение списка пользователей, набирающих текст.
 */
internal object ObserveTypingUsersMapper : (ThemeRepository) -> ObservableSource<out List<String>> {

    /**
     * Delegates entirely to SubscriptionToRxUtils.subscribeTypingUsers, with no extra mapping.
     */
    override fun invoke(repository: ThemeRepository): ObservableSource<out List<String>> =
        SubscriptionToRxUtils.subscribeTypingUsers(repository)
}
