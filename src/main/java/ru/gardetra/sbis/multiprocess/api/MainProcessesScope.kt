package ru.gardetra.sbis.multiprocess.api

import android.app.Application

/**
 * Область описания главного процесса приложения.
 *
 * @param T тип приложения.
 * @param R область описания побочных процессов.
 */
interface MainProcessesScope<T : Application, R : SideProcessesScope<T, R>> {

    /** Добавляет главный процесс [process]; возвращает область побочных процессов. */
    fun add(process: AppProcess<T>): R
}
