/*
 * Checks the two mappings behind the copying info screen. `toModel` picks the pair of description
 * resources from the direction of the scenario in `CopyingState`. `toIntent` turns the screen's
 * Continue and Cancel events into `OptionClicked` intents carrying CONFIRM or CANCEL.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.mvi.CopyingIntent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.domain.SbisInfoEvent
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep

/**
 * Окно копирования через Saby: тексты выбираются по направлению сценария, кнопки становятся
 * вариантами подтверждения и отмены.
 */
@RunWith(RobolectricTestRunner::class)
class SbisInfoMappingTest {

    @Test
    fun `texts follow the direction of the scenario`() {
        // Only `currentStep` and `scenario` are set. Going by the expected resources below,
        // `AndroidFromDevice` maps to import texts and `AndroidToDevice` to export texts.
        val import = CopyingState(currentStep = CopyingStep.ScenarioInfo, scenario = CopyingScenario.AndroidFromDevice).toModel()
        val export = CopyingState(currentStep = CopyingStep.ScenarioInfo, scenario = CopyingScenario.AndroidToDevice).toModel()

        assertEquals(R.string.certcopy_import_via_saby_message_1, import.descriptionRes1)
        assertEquals(R.string.certcopy_import_via_saby_message_2_ecosystem, import.descriptionRes2)
        assertEquals(R.string.certcopy_export_via_saby_message_1, export.descriptionRes1)
        assertEquals(R.string.certcopy_export_via_saby_message_2_ecosystem, export.descriptionRes2)
    }

    @Test
    fun `continue confirms and cancel cancels`() {
        // The cast throws if `toIntent` returns an intent other than `OptionClicked`, so this also
        // checks the intent type.
        assertEquals(Option.CONFIRM, (SbisInfoEvent.Continue.toIntent() as CopyingIntent.OptionClicked).option)
        assertEquals(Option.CANCEL, (SbisInfoEvent.Cancel.toIntent() as CopyingIntent.OptionClicked).option)
    }
}
