package ru.gardetra.sbis.edo.passage.presentation.state

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Данные для выбора исполнителей в текущей фазе или в всех.
 *
 * @property passage Согласование, в процессе которого требуется выбрать исполнителей.
 */
sealed class PhaseExecutorsSelection : Parcelable {

    abstract val passage: Passage

    /**
     * Данные для выбора исполнителей во всех фазах.
     *
     * @property lockedPhasesIds идентификаторы фаз, которые не поддаются редактированию, т.к. исполнители
     * в них были выбраны принудительно
     * @property currentPhaseUuid uuid текущей фазы для выбора исполнителей
     */
    @Parcelize
    data class ForMultiPhase(
        override val passage: Passage,
        val lockedPhasesIds: List<Int>,
        val currentPhaseUuid: UUID? = null
    ) : PhaseExecutorsSelection()

    /**
     * Данные для выбора исполнителей в текущей фазе.
     *
     * @property executePassageOnSuccess флаг, нужно ли после выбора исполнителей запустить согласование
     */
    @Parcelize
    data class ForSinglePhase(
        override val passage: Passage,
        val executePassageOnSuccess: Boolean
    ) : PhaseExecutorsSelection()

}
