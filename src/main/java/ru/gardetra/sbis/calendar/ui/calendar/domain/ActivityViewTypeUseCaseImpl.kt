/*
 * Reads and writes the preferred event view type by delegating to the SettingsController instance.
 * Each call is switched onto the IO dispatcher.
 */
package ru.gardetra.sbis.calendar.ui.calendar.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.generated.ActivityViewType
import ru.gardetra.sbis.calendar.generated.SettingsController
import ru.gardetra.sbis.common.data.DependencyProvider

class ActivityViewTypeUseCaseImpl : ActivityViewTypeUseCase {
    /**
     * The provider is created lazily, on the first call to either method.
     */
    private val controller: DependencyProvider<SettingsController> by lazy {
        DependencyProvider.create { SettingsController.instance() }
    }

    /**
     * The return type is inferred from getActivityViewType's result.
     */
    override suspend fun getPreferableActivityViewType() = withContext(Dispatchers.IO) {
        controller.get().getActivityViewType()
    }

    override suspend fun setPreferableActivityViewType(activityViewType: ActivityViewType) {
        withContext(Dispatchers.IO) {
            controller.get().setActivityViewType(activityViewType)
        }
    }
}
