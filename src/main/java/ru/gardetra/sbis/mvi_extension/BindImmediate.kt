package ru.gardetra.sbis.mvi_extension

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Диспетчер, который исполняет привязки сразу, если вызов уже идёт в главном потоке.
 */
internal val ViewImmediateDispatcher: CoroutineContext
    get() = Dispatchers.Main.immediate

/**
 * Создаёт [Binder], привязки [builder] которого исполняются без задержки в главном потоке:
 * состояние отрисовывается в момент старта, а не в следующем кадре.
 */
fun bindImmediate(builder: BindingsBuilder.() -> Unit): Binder = bind(ViewImmediateDispatcher, builder)
