package ru.gardetra.sbis.notification.ui.problememployee.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM

/**
 * Интерфейс отображения для экрана проблемного сотрудника
 */
internal interface ProblemEmployeeView : MviView<ProblemEmployeeView.Model, ProblemEmployeeView.Event> {

    /**
     * Модель отображения для экрана с проблемным сотрудников
     *
     * @property toolbarModel модель тулбара
     * @property itemList список отображаемых уведомлений
     * @property isProgress индикатор отображения прогресса загрузки
     * @property emptyViewModel текст для загрушки
     */
    data class Model(
        val toolbarModel: NotificationCardToolbarVM,
        val itemList: List<UniversalBindingItem>,
        val isProgress: Boolean,
        val emptyViewModel: SimpleInformationView.Content?
    )

    /**
     * Событие из UI
     */
    sealed interface Event {

        /**
         * Нажатие на кнопку "Назад" в тулбаре
         */
        object ToolbarBackClicked : Event

        /**
         * Нажатие на кнопку действие
         *
         * @property model модель уведомления
         * @property button выбранная кнопка под уведомлением
         */
        data class ButtonClicked(
            val model: BaseNotificationVM,
            val button: NotificationButtonVM,
        ) : Event

        /**
         * Нажатие на кнопку "Обновить" на заглушке в случае ошибки загрузки уведомления
         */
        object ReloadStubClicked : Event

        /**
         * Обновление списка уведомлений по тяги вниз
         */
        object SwipeRefreshPulled : Event
    }
}
