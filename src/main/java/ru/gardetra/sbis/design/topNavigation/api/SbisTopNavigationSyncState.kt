package ru.gardetra.sbis.design.topNavigation.api

/**
 * Состояние синхронизации, отображаемое в шапке.
 */
sealed interface SbisTopNavigationSyncState {

    /** Синхронизация не выполняется. */
    data object NotRunning : SbisTopNavigationSyncState

    /** Выполняется синхронизация: показывается индикатор загрузки. */
    data object Running : SbisTopNavigationSyncState

    /** Нет подключения к интернету: показывается иконка отсутствия сети. */
    data object NoInternet : SbisTopNavigationSyncState
}
