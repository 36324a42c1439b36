package ru.gardetra.sbis.communication_decl.videocall.bl

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Состояние текущего звонка.
 */
interface CallStateProvider : Feature {

    /** Идёт ли звонок. */
    fun isCallRunning(): Boolean

    /** Поток признака идущего звонка. */
    fun isCallRunningFlow(): StateFlow<Boolean>
}
