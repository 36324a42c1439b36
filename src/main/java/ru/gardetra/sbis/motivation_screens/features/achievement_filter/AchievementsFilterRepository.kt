package ru.gardetra.sbis.motivation_screens.features.achievement_filter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.generated.PivShortKindFilter
import ru.gardetra.sbis.motivation.generated.PivShortKindViewModelList

@ExcludeFromCoverageGenerated
internal class AchievementsFilterRepository(
    private val controller: DependencyProvider<MotivationController>,
    private val mapper: (PivShortKindViewModelList) -> AchievementFilterTypes = { it.toDomain() },
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    // The controller call and the mapping both run on ioDispatcher, which is IO by default. The
    // controller is taken from the provider on every call.
    suspend fun loadItems(filter: PivShortKindFilter): AchievementFilterTypes = withContext(ioDispatcher) {
        mapper(controller.get().getPivKindsList(filter))
    }
}
