/*
 * Models the approval passage flow as a sealed, parcelable set of states: a loading singleton, a
 * data-carrying process state, and finished and cancelling singletons. Only PassageProcess holds
 * data, such as the passages, the selections, the status and the continuation, so readers must
 * type-check a state before reading its fields.
 */
package ru.gardetra.sbis.edo.passage.presentation.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.edo.passage.base.state.State
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.PhaseType

/**
 * Базовое состояние процесса согласования.
 */
sealed class PassageState : State, Parcelable {

    @Parcelize
    object LoadingPassages : PassageState()

    /**
     * Only passages, lockedPhasesIds and dataFilling must be given; every other field has a
     * default, with continuation starting at Ui and the passages list starting collapsed.
     */
    @Parcelize
    data class PassageProcess(
        val passages: List<Passage>,
        val lockedPhasesIds: List<Int>,
        val dataFilling: PassageDataFilling,
        val description: String? = null,
        val currentPassageInfo: CurrentPassageInfo? = null,

        val executorsSelection: PhaseExecutorsSelection? = null,
        val status: PassageProcessStatus? = null,
        val selectedPassage: Passage? = null,
        val selectedCertificate: Certificate? = null,
        val edoContext: String? = null,
        val isPassagesCollapsed: Boolean = true,
        val event: EventRecord? = null,
        val continuation: PassageContinuation = PassageContinuation.Ui,
    ) : PassageState() {

        /**
         * Reads only the first passage, so an empty list or a null fromPhaseRec gives false.
         */
        fun isPassageFromStartPhase(): Boolean =
            passages.firstOrNull()?.fromPhaseRec?.type == PhaseType.START

        // Состояния сравниваются только по ссылке.
        override fun equals(other: Any?): Boolean = this === other

        /**
         * A fixed per-class hash stays consistent with reference equality, since the same instance
         * always hashes alike, but every PassageProcess lands in one hash bucket.
         */
        override fun hashCode(): Int = PassageProcess::class.java.hashCode()
    }

    @Parcelize
    object Finished : PassageState()

    @Parcelize
    object Cancelling : PassageState()

}
