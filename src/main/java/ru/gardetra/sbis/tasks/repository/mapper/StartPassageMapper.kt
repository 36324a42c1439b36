/*
 * Unwraps the nested passageInfo of a controller PassageInfo into a domain StartPassage.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.StartPassage
import ru.gardetra.sbis.tasks.generated.PassageInfo

/**
 * см. [PassageInfo].
 *
 */
class StartPassageMapper : Function<PassageInfo, StartPassage> {

    override fun apply(passageInfo: PassageInfo): StartPassage = with(passageInfo) {
        // Inside with, this.passageInfo is the nested field of the receiver, not the parameter
        // itself. guid comes before id in the StartPassage argument order.
        return@with StartPassage(
            this.passageInfo.guid,
            this.passageInfo.id,
            this.passageInfo.title,
            this.passageInfo.needSign,
            this.passageInfo.needExecutor,
            this.passageInfo.toPhasesIds
        )
    }

}
