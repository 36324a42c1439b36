/*
 * Presenter for the rating details container window; it adds only an empty onDestroy to the
 * selection window presenter.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Презентер контейнера экрана деталей рейтинга.
 */
internal class RatingDetailsContainerPresenterImpl :
    SelectionWindowPresenter<RatingDetailsContainerContract.View>(),
    RatingDetailsContainerContract.Presenter {

    /**
     * Holds no resources of its own, so teardown has nothing to release.
     */
    override fun onDestroy() = Unit
}
