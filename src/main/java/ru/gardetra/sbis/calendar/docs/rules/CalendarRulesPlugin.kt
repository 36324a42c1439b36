/*
 * Registers CalendarDocPhaseRules as this plugin's DocPassageStartInterceptor feature, with no
 * dependencies and no customization options. The interceptor is created lazily on the first
 * request, and the same instance is returned after that.
 */
package ru.gardetra.sbis.calendar.docs.rules

import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocPassageStartInterceptor
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин правил согласования для документов
 */
object CalendarRulesPlugin : BasePlugin<Unit>() {

    private val calendarDocPhaseRules by lazy { CalendarDocPhaseRules() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DocPassageStartInterceptor::class.java) { calendarDocPhaseRules }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit
}
