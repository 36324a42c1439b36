/*
 * Groups the io and ui coroutine dispatchers into one data class, so two providers are equal when
 * both dispatchers are equal.
 */
package ru.gardetra.sbis.our_organisations.list.data

import kotlinx.coroutines.CoroutineDispatcher

data class DispatcherProvider(
    val io: CoroutineDispatcher,
    val ui: CoroutineDispatcher
)
