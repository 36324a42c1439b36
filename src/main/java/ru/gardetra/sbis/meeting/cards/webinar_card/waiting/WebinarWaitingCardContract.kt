package ru.gardetra.sbis.meeting.cards.webinar_card.waiting

import android.content.Context
import android.content.Intent

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleObserver

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.WebinarWaitingVM
import ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

/**
 * Интерфейс отображения карты трансляции, находящейся в заплинированом состоянии
 */
internal interface WebinarWaitingCardContract {

    /**
     * Интерфейс презенера карты плонированой трансляции.
     */
    interface Presenter : LoadContentPresenter<View>, LifecycleObserver, PersonClickListener

    /**
     * Интерфейс вью части карты плонированой трансляции.
     */
    interface View : BaseCardView<WebinarCardModel<WebinarWaitingVM>, EventStubs>, AndroidComponent, FragmentBackPress {

        /**
         * Обновить экран.
         */
        fun refresh()

        /**
         * Обновить время в таймере время до старта трансляции.
         */
        fun updateTimeInTimer(time: Int)

        /**
         * Открыть на другом модуле.
         */
        fun startOtherModuleActivity(intentFactory : (Context) -> Intent)

        /**
         * Установить состояние трансляции
         *
         * @param stringId ссылка на строковый ресурс
         */
        fun setWebinarStateText(@StringRes stringId: Int?)

        /**
         * И=Изменить видимость таймера до старта трансляции
         */
        fun setWebinarTimerVisibility(isVisible: Boolean)
    }
}
