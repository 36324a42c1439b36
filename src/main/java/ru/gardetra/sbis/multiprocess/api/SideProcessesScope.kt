package ru.gardetra.sbis.multiprocess.api

import android.app.Application

/**
 * Область описания побочных процессов приложения.
 *
 * @param T тип приложения.
 * @param R область описания побочных процессов.
 */
interface SideProcessesScope<T : Application, R : SideProcessesScope<T, R>> {

    /** Добавляет побочный процесс [process]. */
    fun add(process: AppProcess<T>): R
}
