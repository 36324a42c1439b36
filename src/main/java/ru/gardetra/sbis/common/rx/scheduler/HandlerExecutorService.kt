package ru.gardetra.sbis.common.rx.scheduler

import java.util.concurrent.ScheduledExecutorService

/**
 * Scheduled executor tied to a single thread, which callers can check for and stop.
 */
internal interface HandlerExecutorService : ScheduledExecutorService, AutoCloseable {

    /**
     * Является ли текущий поток тем потоком, в котором работает данный сервис
     *
     * @return true если текущий поток является потоком сервиса, иначе false
     */
    fun isHandlerThread(): Boolean

    /**
     * Прекратить выполнение задач в данном сервисе
     */
    fun quit()
}
