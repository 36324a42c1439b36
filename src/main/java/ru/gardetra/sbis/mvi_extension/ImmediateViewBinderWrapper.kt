package ru.gardetra.sbis.mvi_extension

import com.arkivanov.mvikotlin.core.binder.Binder

/**
 * Обёртка [Binder] для вью: повторный старт запущенного и повторная остановка остановленного
 * [binder] ничего не делают, так что привязки не дублируются при новых присоединениях вью к окну.
 */
internal class ImmediateViewBinderWrapper(private val binder: Binder) : Binder {

    private var isStarted = false

    override fun start() {
        if (!isStarted) {
            isStarted = true
            binder.start()
        }
    }

    override fun stop() {
        if (isStarted) {
            isStarted = false
            binder.stop()
        }
    }
}
