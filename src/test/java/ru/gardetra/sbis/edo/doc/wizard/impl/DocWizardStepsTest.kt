/*
 * Checks that DocWizardSteps.step returns null, rather than throwing, when asked for the first
 * step under a Skip strategy with no selected regulation. The plugin's featureToggleService is
 * replaced first, so that assignment must run before DocWizardSteps is built. The assignment is
 * global and is not restored after the test.
 */
package ru.gardetra.sbis.edo.doc.wizard.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.edo.doc.wizard.EdoDocWizardPlugin
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationSelectionStrategy
import ru.gardetra.sbis.edo.wizard.impl.state.StepsResultImpl
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService.ToggleState

/**
 * Шаги мастера документа: стратегия пропуска выбора регламента без заданного регламента
 * не даёт первого шага (ошибка уходит в safeThrow), а не роняет мастер.
 */
@RunWith(RobolectricTestRunner::class)
class DocWizardStepsTest {

    /** Флаг нового выбора регламента включён, поэтому нативные Features не запрашиваются. */
    private class Toggles : UniversalFeatureToggleService {
        override fun getStateForClient(key: FeatureToggleKey, clientId: Long): Flow<ToggleState> = emptyFlow()
        /**
         * Every key reads as Enabled for the current user; the per-client and per-user variants
         * emit nothing.
         */
        override fun getStateForCurrentUser(key: FeatureToggleKey): StateFlow<ToggleState> =
            MutableStateFlow(ToggleState.Enabled(null))
        override fun getStateForUser(key: FeatureToggleKey, userId: Long, clientId: Long): Flow<ToggleState> = emptyFlow()
    }

    @Test
    fun `skip without a preset regulation gives no first step instead of throwing`() {
        EdoDocWizardPlugin.featureToggleService = FeatureProvider<UniversalFeatureToggleService> { Toggles() }
        val steps = DocWizardSteps(
            key = DocWizardKey(listOf("doc")),
            args = ArrayList(),
            reglsSelectionStrategy = DocWizardRegulationSelectionStrategy.Skip(selectedRegulation = null)
        )

        // An empty StepsResultImpl and a null second argument ask for the first step.
        assertNull(steps.step(StepsResultImpl(), null))
    }
}
