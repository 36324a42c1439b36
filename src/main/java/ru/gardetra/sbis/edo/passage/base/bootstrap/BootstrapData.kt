package ru.gardetra.sbis.edo.passage.base.bootstrap

import kotlinx.coroutines.flow.Flow

/**
 * Начальные данные хранилища: состояние [state] и действия [actions], которые выполняются при старте.
 */
class BootstrapData<S, A>(
    val state: S,
    val actions: Flow<A>
)
