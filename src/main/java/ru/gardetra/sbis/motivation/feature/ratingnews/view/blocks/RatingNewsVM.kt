/*
 * View model for a paged rating news list. init requests the first page, and loadNext asks the
 * interactor for further pages using the same injected entity. showData turns each entity state
 * into LiveData for the empty state, the next-page spinner and the list.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.view.BlockVM
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingNewsEntity
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingNewsInteractor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.RatingNewsListViewListener

@FragmentScope
class RatingNewsVM @Inject constructor(
        private val entity: RatingNewsEntity,
        private val ratingInteractor: RatingNewsInteractor
) : BlockVM<RatingNewsEntity>(ratingInteractor), RatingNewsListViewListener {

    /**
     * Stays true until showData reports data.
     */
    val isEmpty = MutableLiveData(true)
    val loadNextPageProgressVisibility = MutableLiveData(false)
    val nextPageIsAvailable = MutableLiveData(false)

    init {
        ratingInteractor.getData(this, entity)
    }

    override fun loadNext() {
        // Uses the entity field, not the one passed to showData.
        ratingInteractor.loadNext(this, entity)
    }

    override fun showData(entity: RatingNewsEntity) {
        // The spinner shows only while the cache state is LOADING_NEXT.
        loadNextPageProgressVisibility.value = (entity.cacheState.value == BaseEntity.ListDataState.LOADING_NEXT)
        nextPageIsAvailable.value = entity.hasNext
        actualList.value = entity.dataList
        // Unlike the setValue calls above, postValue delivers later.
        isEmpty.postValue(entity.dataList.isEmpty())
    }
}
