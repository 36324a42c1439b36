/*
 * Keeps a reference to the attached view between attachView and detachView and does nothing else.
 * onDestroy has no work.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.location_map

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Реализация презентера
 */
class EventLocationPresenterImpl : BasePresenter<EventLocationContract.View>, EventLocationContract.Presenter {

    private var view: EventLocationContract.View? = null

    override fun onDestroy() {
        // nothing to do
    }

    override fun attachView(view: EventLocationContract.View) {
        this.view = view

    }

    override fun detachView() {
        view = null
    }
}
