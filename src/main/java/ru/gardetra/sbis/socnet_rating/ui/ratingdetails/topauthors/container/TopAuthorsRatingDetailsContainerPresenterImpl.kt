/*
 * Presenter for the top authors container window; beyond the selection window presenter, it only
 * supplies an onDestroy that does nothing.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.container

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Презентер контейнера экрана лучших авторов по оценкам.
 */
internal class TopAuthorsRatingDetailsContainerPresenterImpl :
    SelectionWindowPresenter<TopAuthorsRatingDetailsContainerContract.View>(),
    TopAuthorsRatingDetailsContainerContract.Presenter {

    /**
     * No state is kept here, so there is nothing to release on destroy.
     */
    override fun onDestroy() = Unit
}
