/*
 * Builds the document-info command wrapper on first use through a chain of lazy properties: the
 * wrapper, then the repository, then a provider of DocInfoController.
 */
package ru.gardetra.sbis.crud.docinfo_controller

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.DocInfoController

class CalendarDocInfoCrud {

    /**
     * Reading this triggers the repository and controller-provider lazies in turn, so their
     * declaration order below does not matter.
     */
    val commandWrapper: CalendarDocInfoCommandWrapper by lazy {
        provideCommandWrapper(repository)
    }

    private fun provideCommandWrapper(repository: CalendarDocInfoRepository): CalendarDocInfoCommandWrapper {
        return CalendarDocInfoCommandWrapperImpl(repository)
    }

    private val repository: CalendarDocInfoRepository by lazy {
        provideRepository(controller)
    }

    private val controller: DependencyProvider<DocInfoController> by lazy {
        provideController()
    }

    private fun provideController(): DependencyProvider<DocInfoController> =
        DependencyProvider.create { DocInfoController.instance() }

    private fun provideRepository(controller: DependencyProvider<DocInfoController>): CalendarDocInfoRepository  =
        CalendarDocInfoRepositoryImpl(controller)
}
