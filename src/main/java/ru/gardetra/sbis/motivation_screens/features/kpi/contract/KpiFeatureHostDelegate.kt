package ru.gardetra.sbis.motivation_screens.features.kpi.contract

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.StartScreen
import ru.gardetra.sbis.motivation_screens.features.kpi.content.contract.TimeQuantumContentFactory
import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KpiFilter
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.KPIHostStoreCreator
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.TimeQuantumHostFragment

/**
 * Делегат создания экрана со списком ключевых показателей $["Мои показатели"].
 *
 * @property initialFilter        исходные настройки фильтра.
 * @property toolbarData          данные панели инструментов.
 * @property hideBottomNavigation флаг видимости панели экранов приложения.
 * @property resultKeys           ключи полученных экраном результатов.
 * @property fragmentOpenArgs     данные, указывающие способ создания фрагмента.
 */
@Parcelize
public class KpiFeatureHostDelegate(
    private val initialFilter: KpiFilter,
    private val toolbarData: ToolbarData?,
    override val hideBottomNavigation: Boolean,
    override val resultKeys: ResultKeys = ResultKeys(
        requestKey = KpiFeatureHostDelegate::class.java.name + ".requestKey",
        dataKey = KpiFeatureHostDelegate::class.java.name + ".dataKey",
    ),
    override val fragmentOpenArgs: FragmentOpenArgs
) : MotivationFeatureHostDelegate {

    /**
     * Стартовый экран на основе [TimeQuantumHostFragment].
     */
    override val startScreen: StartScreen
        get() = StartScreen.FragmentScreen {
            // Each run of this lambda creates a new store creator from initialFilter, and the
            // getter itself builds a new lambda on every access, so no store state is shared
            // between created fragments.
            val storeCreator = KPIHostStoreCreator(initialFilter)
            // A null toolbarData means no back button; initialFilter goes to both the content
            // factory and the store creator, so both start from the same filter.
            TimeQuantumHostFragment.newInstance(
                TimeQuantumContentFactory(
                    initialFilter = initialFilter,
                    hostStoreProvider = storeCreator,
                    showBackButton = toolbarData?.needShowNavigateBackButton ?: false
                ),
                fragmentOpenArgs
            )
        }
}
