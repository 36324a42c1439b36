/*
 * Implements the downtime repository by forwarding each call to a controller fetched from the
 * provider at call time, so no controller instance is kept between calls. The docflow,
 * linked-document and passage APIs come from the controller's docflow API provider.
 */
package ru.gardetra.sbis.crud.downtime_controller

import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.DowntimeController
import ru.gardetra.sbis.wtm_doc.generated.DowntimeDto
import ru.gardetra.sbis.wtm_doc.generated.DowntimeUpdateFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter

/** @SelfDocumented */
internal class DowntimeRepositoryImpl(private val controller: DependencyProvider<DowntimeController>) :
    DowntimeRepository {
    override fun read(readFilter: ReadFilter): DowntimeDto? {
        return controller.get().read(readFilter)
    }

    override fun readComplete(): DowntimeController.ReadCompleteEvent {
        return controller.get().readComplete()
    }

    /**
     * Only rpDocument is sent, wrapped in an update filter. The value returned is the same dto
     * passed in, not data read back from the controller.
     */
    override fun update(dto: DowntimeDto): DowntimeDto {
        controller.get().update(DowntimeUpdateFilter(dto.rpDocument))
        return dto
    }

    override fun mobileDocflow(): MobileDocflow = controller.get().docflowApiProvider().getMobileDocflow()

    override fun mobileLinkedDocument(): MobileLinkedDocument =
        controller.get().docflowApiProvider().getMobileLinkedDocument()

    override fun passage(): IPassage = controller.get().docflowApiProvider().getIPassage()
}
