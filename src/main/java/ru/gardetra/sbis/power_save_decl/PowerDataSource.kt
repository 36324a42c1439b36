/*
 * Keeps one process-wide power-saving state that starts disabled; readers get a read-only view,
 * and Host implementers can write it.
 */
package ru.gardetra.sbis.power_save_decl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object PowerDataSource {

    interface Host

    private val mutableFlow = MutableStateFlow(PowerSavingMode(false))

    val powerSaveFlow: StateFlow<PowerSavingMode>
        get() = mutableFlow.asStateFlow()

    /**
     * Writes here reach every powerSaveFlow collector.
     */
    val <T : Host> T.updatableFlow: MutableStateFlow<PowerSavingMode>
        get() = mutableFlow

    fun getPowerSaveState(): PowerSavingMode = mutableFlow.value
}
