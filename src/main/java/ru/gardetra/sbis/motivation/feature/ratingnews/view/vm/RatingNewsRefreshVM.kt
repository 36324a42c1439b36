/*
 * Fragment-scoped ViewModel that registers itself with the refresh interactor as a View when it is
 * created, and turns each received refresh state into the visibility of the refresh bar. onClear
 * releases the interactor.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.command.SwipeRefreshCommand
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingNewsRefreshInteractor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class RatingNewsRefreshVM @Inject constructor(
    private val interactor: RatingNewsRefreshInteractor,
    val swipeRefreshCommand: SwipeRefreshCommand
) : ViewModel(), View<RefreshStateEntity> {

    val visibilityRefreshBar = MutableLiveData(false)

    init {
        interactor.subscribeToUpdate(this)
    }

    fun onClear() {
        interactor.release()
    }

    override fun showData(data: RefreshStateEntity) {
        // A null refresh type leaves the bar unchanged. SWIPE_REFRESHING shows the bar and every
        // other type hides it, and the bar starts hidden.
        data.refreshing.value?.let {
            visibilityRefreshBar.value = (it == RefreshStateEntity.RefreshType.SWIPE_REFRESHING)
        }
    }
}
