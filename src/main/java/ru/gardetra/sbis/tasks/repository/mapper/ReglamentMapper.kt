/*
 * Converts a controller ReglamentRecord into the domain Reglament. Scalar fields are copied, and
 * both nested lists are mapped element by element through DelegateListMapper with FaceMapper and
 * StartPassageMapper.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.task_common.data.Reglament
import ru.gardetra.sbis.tasks.generated.DialogConfig
import ru.gardetra.sbis.tasks.generated.ReglamentRecord

/**
 * см. [ReglamentRecord].
 *
 */
class ReglamentMapper : Function<ReglamentRecord, Reglament> {

    override fun apply(regl: ReglamentRecord): Reglament {
        // The last argument is true only when dialogType is DEFAULT, EMPLOYEE or KAIDZEN; any
        // other value, null included, gives false.
        return Reglament(
            regl.id,
            regl.guid,
            regl.title,
            regl.docType,
            regl.branch,
            regl.isBranch,
            DelegateListMapper(FaceMapper()).apply(regl.documentExecutors),
            DelegateListMapper(StartPassageMapper()).apply(regl.startPassages),
            regl.term,
            regl.isWhetherToHighlight,
            regl.dialogType == DialogConfig.DEFAULT || regl.dialogType == DialogConfig.EMPLOYEE || regl.dialogType == DialogConfig.KAIDZEN
        )
    }

}
