package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.content

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.ProfileOpener
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.RatingDetailsProvider
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM

/**
 * Контракт содержимого экрана лучших авторов по оценкам.
 */
interface TopAuthorsRatingDetailsContentContract {

    /**
     * Экран: показывает группы авторов по оценкам, открывает экран оценки и профиль автора.
     */
    interface View :
        BaseCardView<TopAuthorsRatingDetailsVM, SimpleInformationView.Content>,
        Content,
        RatingDetailsProvider,
        ProfileOpener

    /** Презентер: загружает окно лучших авторов и обрабатывает нажатия на элементы. */
    interface Presenter : LoadContentPresenter<View>, ItemClickHandler<UniversalBindingItem>
}
