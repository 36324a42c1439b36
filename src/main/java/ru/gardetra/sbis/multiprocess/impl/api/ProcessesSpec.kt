package ru.gardetra.sbis.multiprocess.impl.api

import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesScope

/**
 * Спецификация процессов [MultiProcessApplication]: главный процесс и побочные.
 */
interface ProcessesSpec {

    /** Описывает процессы приложения: добавляет главный процесс, затем побочные. */
    fun ProcessesScope.Main.install(): ProcessesScope.Side
}
