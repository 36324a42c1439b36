/*
 * Holds the view-facing data for the Poa entry screen, built from the store state.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi

import ru.gardetra.sbis.crypto_common.models.Model
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaMode
import ru.gardetra.sbis.cryptography.generated.FaceType
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * faceType, organization and sections are nullable, so the UI must handle their absence.
 */
internal data class EnterPoaModel(
    val faceType: FaceType?,
    val organization: String?,
    val mode: EnterPoaMode,
    val isLoading: Boolean,
    val sections: Sections?,
) : Model
