package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.container

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.RatingDetailsProvider
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.RatingDetailsDataProvider

/**
 * Контракт контейнера экрана лучших авторов по оценкам.
 */
interface TopAuthorsRatingDetailsContainerContract {

    /**
     * Окно контейнера: отдаёт данные рейтинга своему содержимому и открывает экран конкретной оценки.
     */
    interface View : SelectionWindowContract.View, RatingDetailsDataProvider, RatingDetailsProvider

    /** Презентер контейнера. */
    interface Presenter : SelectionWindowContract.Presenter<View>
}
