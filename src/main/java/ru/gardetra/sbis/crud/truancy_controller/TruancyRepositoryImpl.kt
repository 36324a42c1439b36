package ru.gardetra.sbis.crud.truancy_controller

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
     * Only dto.rpDocument is sent to the controller. The caller gets back the same dto object, not
     * data read after the update.
     */
    override fun update(dto: TruancyDto): TruancyDto {
        controller.get().update(TruancyUpdateFilter(dto.rpDocument))
        return dto
    }
}
