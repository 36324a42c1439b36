/*
 * Creates transition components of one type; isAvailable is annotated for worker threads and
 * returns true unless it is overridden.
 */
package ru.gardetra.sbis.clients_detail.transitions

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для перехода к другому контуру.
 */
interface ClientTransitionComponentFactory : Feature {
    val type: ClientTransitionType

    fun create(): ClientTransitionComponent<*>

    @WorkerThread
    fun isAvailable(): Boolean = true
}
