package ru.gardetra.sbis.base_app_components.multiprocess

import ru.gardetra.sbis.multiprocess.api.MainProcessesScope
import ru.gardetra.sbis.multiprocess.api.SideProcessesScope
import ru.gardetra.sbis.multiprocess.impl.api.MultiProcessApplication

/**
 * Области описания процессов [MultiProcessApplication].
 */
interface ProcessesScope {

    /** Область главного процесса. */
    interface Main : MainProcessesScope<MultiProcessApplication, Side>

    /** Область побочных процессов. */
    interface Side : SideProcessesScope<MultiProcessApplication, Side>
}
