/*
 * Declares the presenter and view types for the event location screen.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.location_map

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт для MVP
 */
interface EventLocationContract {

    interface Presenter : BasePresenter<View>

    interface View
}
