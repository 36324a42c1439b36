/*
 * Maps between the copying store and the info screen. A store state becomes a pair of message
 * string resources chosen only by the scenario's direction. Each screen event becomes an
 * OptionClicked intent for the store.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation

import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.mvi.CopyingIntent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.domain.SbisInfoEvent
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.domain.SbisInfoModel
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection

/**
 * The two messages depend only on the scenario direction. Adding a CopyingDirection value breaks this
 * when until it gets its own pair.
 */
internal fun CopyingState.toModel() = when (scenario.direction) {
    CopyingDirection.IMPORT ->
        SbisInfoModel(R.string.certcopy_import_via_saby_message_1, R.string.certcopy_import_via_saby_message_2_ecosystem)
    CopyingDirection.EXPORT ->
        SbisInfoModel(R.string.certcopy_export_via_saby_message_1, R.string.certcopy_export_via_saby_message_2_ecosystem)
}

/**
 * Continue maps to OptionClicked(CONFIRM) and Cancel maps to OptionClicked(CANCEL); the when is an
 * expression, so a new event subtype must be given a mapping.
 */
internal fun SbisInfoEvent.toIntent() = when (this) {
    is SbisInfoEvent.Continue -> CopyingIntent.OptionClicked(Option.CONFIRM)
    is SbisInfoEvent.Cancel -> CopyingIntent.OptionClicked(Option.CANCEL)
}
