/*
 * Wires the sick leave stack lazily, and this instance reuses each part once it is built. The
 * first read of commandWrapper builds the repository, which in turn builds the controller
 * provider. The provider wraps SickLeaveController.instance() in DependencyProvider.create.
 */
package ru.gardetra.sbis.crud.sick_leave_controller

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveController

class SickLeaveCrud {

    val controller: DependencyProvider<SickLeaveController> by lazy { provideController() }
    private val repository: SickLeaveRepository by lazy { provideRepository(controller) }
    val commandWrapper: SickLeaveCommandWrapper by lazy { provideCommandWrapper(repository) }


    private fun provideCommandWrapper(repository: SickLeaveRepository): SickLeaveCommandWrapper =
        SickLeaveCommandWrapperImpl(repository)

    private fun provideController() = DependencyProvider.create { SickLeaveController.instance() }

    private fun provideRepository(controller: DependencyProvider<SickLeaveController>): SickLeaveRepository =
        SickLeaveRepositoryImpl(controller)
}
