package ru.gardetra.sbis.edo.common.actions

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.docflow.generated.MarksFlags
import java.util.UUID

/**
 * Модель для смены признака важности
 *
 * @property canImportanceFlag возможность смены признака важности
 */
data class ChangeImportanceExecutorModel(
    val docUuid: UUID,
    val docExtId: String,
    val docType: String,
    val marks: EnumFlags<MarksFlags>,
    val canImportanceFlag: Boolean?
)
