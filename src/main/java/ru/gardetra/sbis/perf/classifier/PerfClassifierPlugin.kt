package ru.gardetra.sbis.perf.classifier

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.perf.classifier.contract.PerformanceClassSettingsProvider
import ru.gardetra.sbis.perf.classifier.di.DaggerPerfClassSingletonComponent
import ru.gardetra.sbis.perf.classifier.di.PerfClassSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Тег для логирования */
const val LOG_TAG = "PerfClass"

/**
 * Плагин определения класса производительности.
 *
 * В основе данного плагина лежит система эвристик определения класса производительности.
 * Каждая такая эвристика представляет собой класс, реализующий [PerformanceHeuristic].
 * Набор всех таких эвристик возвращает [HeuristicsProvider.all].
 * [HeuristicsProvider.dynamic] возвращает из них только эвристики типа [DynamicHeuristic].
 *
 * Эвристики различаются по [PerformanceHeuristic.HeuristicId]. [HeuristicsConfigurator] хранит множество
 * исключенных id в [MutableStateFlow<Set<HeuristicId>>][HeuristicsConfigurator.disabledIds], а выбранный алгоритм
 * разрешения конфликтов между эвристиками - в [HeuristicsConfigurator.currentAlgorithm].
 * [PerformanceManager] при конструировании получает [HeuristicsConfigurator], в котором все эвристики включены.
 */
object PerfClassifierPlugin : BasePlugin<Unit>() {
    /**
     * MainScope runs on the main dispatcher, and a failed child does not cancel the others.
     * Nothing here cancels it, so it lives as long as this object.
     */
    private val scope = MainScope()

    /**
     * Built on first access, so the Dagger graph is created once and reads application only when
     * first needed.
     */
    internal val singletonComponent: PerfClassSingletonComponent by lazy {
        DaggerPerfClassSingletonComponent.factory().create(application)
    }

    /**
     * The lambda defers reading settings, so building this set does not create the component.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PerformanceClassSettingsProvider::class.java) { singletonComponent.settings }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = Unit

    override fun doAfterInitialize() {
        // setup runs in a coroutine, so doAfterInitialize returns without waiting for it to
        // finish.
        scope.launch { singletonComponent.performanceManager.setup() }
    }
}
