package ru.gardetra.sbis.communicator.common.dialog_selection

import android.net.Uri
import java.util.UUID

/**
 * Выбраны участники (сотрудники и подразделения).
 */
data class SelectedParticipantsResult(
    val uuidOfPersons: List<UUID>,
    val uuidOfDepartments: List<UUID>,
    override val sharuText: String?,
    override val sharedFileUris: List<Uri>?
) : DialogSelectionResult
