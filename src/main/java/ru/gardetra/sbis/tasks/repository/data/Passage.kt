/*
 * Describes one available passage of a task with its flags and target phases; provideVM converts
 * it into a list item view model via TaskPrepareUtils.
 */
package ru.gardetra.sbis.tasks.repository.data

import ru.gardetra.sbis.task_common.data.Phase
import ru.gardetra.sbis.tasks.generated.ArrowType
import ru.gardetra.sbis.tasks.ui.taskreassign.PassageItemViewModel
import ru.gardetra.sbis.tasks.util.TaskPrepareUtils

@Deprecated("Переход на CRUD-овый модуль задач")
class Passage(
    val title: String,
    val needExecutor: Boolean,
    val passageId: Long,
    val needComment: CommentState,
    nextPhases: List<Phase>,
    val passageUuid: String,
    private val arrowType: ArrowType,
    val currentPhaseId: Long,
    val needSign: Boolean,
    val state: String?
) {

    val nextPhases = nextPhases

    /**
     * distinctBy keeps the first executor met for each uuid, in phase order, so phases A(u1, u2)
     * and B(u2, u3) give u1, u2, u3.
     */
    internal fun provideVM(withoutCert: Boolean = false): PassageItemViewModel {
        // исполнители всех следующих фаз без повторов по uuid
        val nextFaceList = nextPhases.flatMap { it.executorsInfo }.distinctBy { it.uuid }

        // Only CommentState.REQUIRED yields true for the comment flag; any other state yields
        // false.
        return TaskPrepareUtils.preparePassageViewModel(passageId, title, nextFaceList,
            nextPhases, passageUuid, arrowType, needExecutor, needComment == CommentState.REQUIRED, withoutCert)
    }
}
