/*
 * Mirrors a refresh state into a swipe-refresh bar flag: on construction it hands itself and the
 * entity to the interactor, showData turns the entity's refreshing type into visibilityRefreshBar,
 * and onClear releases the interactor.
 */
package ru.gardetra.sbis.motivation.feature.month.view.vm

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.gardetra.sbis.motivation.feature.common.domain.command.SwipeRefreshCommand
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.RefreshInteractor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
internal class MonthRefreshVM
@Inject
internal constructor(
    entity: RefreshStateEntity,
    private val interactor: RefreshInteractor,
    val swipeRefreshCommand: SwipeRefreshCommand
) : View<RefreshStateEntity> {

    // Starts hidden and becomes true only for SWIPE_REFRESHING.
    val visibilityRefreshBar = MutableLiveData(false)

    init {
        interactor.getData(this, entity)
    }

    fun onClear() {
        interactor.release()
    }

    override fun showData(entity: RefreshStateEntity) {
        // A null refreshing value leaves the flag as it was, while any other refresh type hides
        // the bar.
        entity.refreshing.value?.let {
            visibilityRefreshBar.value = it == RefreshStateEntity.RefreshType.SWIPE_REFRESHING
        }
    }
}
