/*
 * Implements TruancyRepository by forwarding each call to the TruancyController fetched from the
 * provider at call time. read and readComplete pass straight through. update sends a filter built
 * from the DTO's rpDocument. The three docflow accessors go through the controller's
 * docflowApiProvider.
 */
package ru.gardetra.sbis.crud.truancy_controller

import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.TruancyController
import ru.gardetra.sbis.wtm_doc.generated.TruancyDto
import ru.gardetra.sbis.wtm_doc.generated.TruancyUpdateFilter

class TruancyRepositoryImpl(
    private val controller: DependencyProvider<TruancyController>
) : TruancyRepository {
    override fun read(readFilter: ReadFilter): TruancyDto? = controller.get().read(readFilter)

    override fun readComplete(): TruancyController.ReadCompleteEvent = controller.get().readComplete()

    /**
     * The controller's result is discarded, so callers get back their own dto, unchanged by this
     * method.
     */
    override fun update(dto: TruancyDto): TruancyDto {
        controller.get().update(TruancyUpdateFilter(dto.rpDocument))
        return dto
    }

    override fun mobileDocflow(): MobileDocflow = controller.get().docflowApiProvider().getMobileDocflow()

    override fun mobileLinkedDocument(): MobileLinkedDocument =
        controller.get().docflowApiProvider().getMobileLinkedDocument()

    override fun passage(): IPassage = controller.get().docflowApiProvider().getIPassage()
}
