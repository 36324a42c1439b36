/*
 * Wires up downtime data access: the controller provider and the repository are each created once,
 * on first access, and reading repository first builds controller, so both share one provider.
 */
package ru.gardetra.sbis.crud.downtime_controller

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.DowntimeController

/** @SelfDocumented */
class DowntimeCrud{
    val controller: DependencyProvider<DowntimeController> by lazy { provideController() }

    val repository: DowntimeRepository by lazy { provideRepository(controller) }

    private fun provideController() = DependencyProvider.create { DowntimeController.instance() }

    private fun provideRepository(provider: DependencyProvider<DowntimeController>): DowntimeRepository =
        DowntimeRepositoryImpl(provider)
}
