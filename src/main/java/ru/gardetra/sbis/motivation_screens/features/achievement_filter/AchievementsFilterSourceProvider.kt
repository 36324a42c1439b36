/*
 * Parcelable entry point from which the filter panel obtains its data source. Only initialSettings
 * is carried through parcelling.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_filter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.motivation.generated.MotivationController

/**
 * Источник данных панели фильтрации списка достижений.
 *
 * @param initialSettings - начальные настройки фильтрации
 */
@ExcludeFromCoverageGenerated
@Parcelize
internal class AchievementsFilterSourceProvider(
    private val initialSettings: FilterSettings
) : SbisFilterDataSource.Provider, Parcelable {

    /**
     * Отдает источник данных панели фильтра.
     */
    override fun provideDataSource(bridge: HandlerComponentBridge): SbisFilterDataSource {

        // Every call builds a fresh repository and data source. MotivationController.instance() is
        // wrapped in a provider that the repository resolves at each load.
        val repository = AchievementsFilterRepository(
            controller = DependencyProvider.create {
                MotivationController.instance()
            }
        )

        return AchievementsFilterDataSource(initialSettings, repository)
    }
}
