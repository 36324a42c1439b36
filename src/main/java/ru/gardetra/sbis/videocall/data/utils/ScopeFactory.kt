/*
 * Creates coroutine scopes that run on the IO dispatcher and log uncaught exceptions through
 * Timber at info level. The two functions differ only in the parent job.
 */
package ru.gardetra.sbis.videocall.data.utils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

import timber.log.Timber

/**
 * Фабрика для создания корутиновых скоупов.
 */
object ScopeFactory {

    /**
     * Создать корутиновый скоуп.
     */
    fun createScope(): CoroutineScope {
        val handler = CoroutineExceptionHandler { _, exception -> Timber.i(exception) }
        // With a plain Job, one failing child cancels the scope and all its siblings.
        return CoroutineScope(Job() + Dispatchers.IO + handler)
    }

    /**
     * Создать корутиновый суперскоуп.
     */
    fun createSuperScope(): CoroutineScope {
        val handler = CoroutineExceptionHandler { _, exception -> Timber.i(exception) }
        // A SupervisorJob lets one child fail without cancelling the others.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO + handler)
    }
}
