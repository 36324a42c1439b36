package ru.gardetra.sbis.multiprocess.api

import android.app.Application
import android.content.Context

/**
 * Процесс приложения: узнаёт свой процесс и отдаёт поведение [AppDelegate] приложения в нём.
 *
 * @param T тип приложения.
 */
interface AppProcess<T : Application> {

    /**
     * Поведение приложения в процессе [processName], если это процесс данного типа, иначе null.
     */
    fun recognize(context: Context, processName: String): AppDelegate<T>?
}
