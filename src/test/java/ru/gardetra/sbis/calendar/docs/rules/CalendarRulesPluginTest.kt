/*
 * Tests that CalendarRulesPlugin, once a PluginManager has registered and initialized it, exposes
 * exactly one DocPassageStartInterceptor. The test checks the interceptor's set of supported
 * document types. It then runs a passage for one of those types and expects a Start result.
 */
package ru.gardetra.sbis.calendar.docs.rules

import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocPassageStartInterceptor
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Правила согласования календарных документов: зарегистрированный плагин отдаёт перехватчик старта
 * этапа, который проверяет только документы календаря.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarRulesPluginTest {

    @Test
    fun `the registered plugin intercepts the passages of the calendar documents only`() {
        val application = RuntimeEnvironment.getApplication()
        // A manager with a fake tracer and a simple feature resolver is enough to register and
        // initialize a single plugin.
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // Register, initialize and doAfterInitialize run in this order before the plugin's api is
        // read.
        manager.registerPlugins(CalendarRulesPlugin)
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()

        // single throws unless exactly one api entry has this type.
        val interceptor = CalendarRulesPlugin.api
            .single { it.type == DocPassageStartInterceptor::class.java }
            .provider.get() as DocPassageStartInterceptor

        // The set is compared as a whole, so adding or dropping any type fails the test.
        assertEquals(
            setOf("Отгул", "Переработка", "BusinessTrip", "BTCorrection", "Согласование", "PlanVacationScheduleChange"),
            interceptor.supportedDocTypes
        )
        // A document of a supported type that may run the passage, with every optional id left
        // null.
        val data = PassageExecutionData(
            docId = UUID.randomUUID(),
            docType = "Отгул",
            activeEventId = null,
            activeEventCloudId = null,
            docExtId = null,
            docState = DocState.values().first(),
            phaseTitle = null,
            regulationId = null,
            isSendingToContractor = false,
            canExecutePassage = true
        )
        // Without a screen to ask the user on, the passage starts unchecked.
        val result = runBlocking { interceptor.intercept(data, Passage()) }
        // The passage is allowed to start, not stopped or replaced.
        assertTrue(result is DocPassageStartInterceptor.Result.Start)
    }
}
