/*
 * Turns a ThemeRepository into an Rx stream of data-refresh events carrying string-to-string maps;
 * the singleton keeps no state, so one instance serves any repository.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import io.reactivex.ObservableSource
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.core.utils.SubscriptionToRxUtils

/**
 * Подписка на получение информации об обновлениях данных репозитория тем.
 */
internal object ObserveThemeControllerUpdatesMapper
    : (ThemeRepository) -> ObservableSource<out HashMap<String, String>> {

    // Delegates entirely to SubscriptionToRxUtils.subscribeDataRefresh; nothing is filtered or
    // mapped here.
    override fun invoke(repository: ThemeRepository): ObservableSource<out HashMap<String, String>> =
        SubscriptionToRxUtils.subscribeDataRefresh(repository)
}
