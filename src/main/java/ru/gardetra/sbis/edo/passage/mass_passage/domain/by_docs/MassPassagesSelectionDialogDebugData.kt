package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.edo.passage.domain.PassageDataFillingAvailability
import ru.gardetra.sbis.regulation.generated.Passage

/** Debug-срез входных данных диалога выбора действия массового исполнения. */
data class MassPassagesSelectionDialogDebugData(
    val passages: List<Passage>,
    val lockedPhasesIds: List<Int>,
    val description: String?,
    val comment: String?,
    val dataFillingAvailability: PassageDataFillingAvailability,
    val edoContext: String?
)
