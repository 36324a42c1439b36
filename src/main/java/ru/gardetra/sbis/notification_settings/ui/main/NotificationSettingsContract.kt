package ru.gardetra.sbis.notification_settings.ui.main

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.ui.main.adapter.SettingsTypeToggleListener
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.NotifyTime

/**
 * Описывает основные действия экрана настроек оповещений
 *
 */
interface NotificationSettingsContract {

    /**
     * Экран настроек оповещений
     *
     */
    interface View : BaseCardView<NotificationSettingsViewModel, SimpleInformationView.Content> {

        /**
         * Показать диалог с настройками периода поступления оповещений
         *
         * @param daysToNotify - выбранное значение дней
         * @param anchorTag - тэг для якоря контекстного меню, куда встроить диалог настроек периода оповещений
         */
        fun showDaySettingsDialog(daysToNotify: DaysToNotify, anchorTag: String)

        /**
         * Показать диалог с настройками времени, в которое можно поступать оповещения
         *
         * @param time - интервал времени
         * @param anchorTag - тэг для якоря контекстного меню, куда встроить диалог настроек времени оповещений
         */
        fun showTimeSettingsDialog(time: NotifyTime, anchorTag: String)

        /**
         * Показать диалог выбора типа оповещения
         *
         * @param type - тип оповещения, для которого открыть диалог настроек подтипов
         * @param anchorTag - тэг для якоря контекстного меню, куда встроить диалог выбора типа оповещений
         */
        fun showTypeSettingsDialog(type: TypeToNotify, anchorTag: String)

        /**
         * Сменить на экран настроек канала оповещений
         *
         * @param useSystemChannelSettings - использовать системный функционал настройки канала оповещений
         */
        fun switchToEditChannelScreen(useSystemChannelSettings: Boolean)

        /**
         * Обновить фоновый сервис оповещений
         */
        fun updateKeepAliveService()
    }

    /**
     * Presenter экрана настроек оповещений
     *
     */
    interface Presenter : BasePresenter<View>,
        ItemClickHandler<UniversalBindingItem>,
        SettingsTypeToggleListener {

        /**
         * Обработать изменение времени оповещений
         */
        fun onTimeSettingsChanged(time: NotifyTime)

        /**
         * Обработать изменение периода оповещений
         */
        fun onDaySettingsChanged(daysToNotify: DaysToNotify)

        /**
         * Обработать скрытие экрана настроек оповещений
         */
        fun onViewStopped()
    }

}
