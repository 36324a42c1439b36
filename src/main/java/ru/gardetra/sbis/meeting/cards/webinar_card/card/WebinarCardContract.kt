package ru.gardetra.sbis.meeting.cards.webinar_card.card

import android.content.Intent

import androidx.annotation.StringRes

import java.util.UUID

import ru.gardetra.sbis.meeting.cards.base.EventCardView
import ru.gardetra.sbis.meeting.cards.base.listeners.CardActionsListener
import ru.gardetra.sbis.meeting.cards.host.OnFragmentOverlapListener
import ru.gardetra.sbis.meeting.cards.webinar_card.card.webinarbar.WebinarStatusBarChangeListener
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarVM
import ru.gardetra.sbis.meetings_common.bottomsheet.SelectOptionListener
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingOptionData
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

/**
 * Контракт экрана просмотра и управления вебинаром.
 */
interface WebinarCardContract {

    /**
     * Контракт взаимодействия с представлением просмотра и управления вебинаром.
     */
    interface View : EventCardView<WebinarCardModel<WebinarVM>>, WebinarStatusBarChangeListener, OnFragmentOverlapListener {

        /**
         * Показ шторки с выбором опций.
         */
        fun showOptionSelection(optionsData: MeetingOptionData)

        /**
         * Открытие экрана со списком приглашенных участников.
         */
        fun openParticipantsListScreen(webinarUUID: UUID)

        /**
         * Открытие экрана видео конференции вебинара.
         */
        fun openWebinarMediaActivity(webinarUUID: UUID)

        /**
         * Запуск активити другого модуля.
         */
        fun startOtherModuleActivity(intent: Intent)

        /**
         * Открытие окна с перенаправлением в браузер.
         */
        fun openLinkBrowserOrganizer(@StringRes message: Int, url: String)
    }

    /**
     * Контракт Presenter'a просмотра и управления вебинаром.
     */
    interface Presenter : LoadContentPresenter<View>, CardActionsListener, SelectOptionListener, WebinarCardActionListener {

        /**
         * Обработка нажатия на правый элемент панели инструментов.
         */
        fun onToolbarRightMenuClick()
    }
}
