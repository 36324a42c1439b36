package ru.gardetra.sbis.notification.ui.problememployee.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.data.viewmodel.emptyNotificationCardVM

/**
 * MVIKotlin store for one problem-employee notification: only uuid is required, so a fresh State
 * shows an empty card, no progress and no empty-data content. Closing the screen and load errors
 * are Labels rather than State fields because labels go only to current subscribers and are not
 * kept, so a re-subscribed view does not close again or repeat an old error.
 */
internal interface ProblemEmployeeStore : Store<ProblemEmployeeStore.Intent, ProblemEmployeeStore.State, ProblemEmployeeStore.Label> {

    /**
     * Возможные действия в [ProblemEmployeeStore].
     */
    sealed interface Intent {

        /**
         * Выполнение действия кнопки уведомления.
         * @param model данные уведомления после которого произошло действие.
         * @param button модель кнопки.
         */
        data class ButtonAction(val model: BaseNotificationVM, val button: NotificationButtonVM) : Intent

        /** Обновить данные для отображения. */
        object ReloadData : Intent

        /** Навигация назад. */
        object NavigateBack : Intent
    }

    /**
     * Состояние [ProblemEmployeeStore].
     * @property uuid идентификатор уведомления.
     * @property data данные для отображения уведомления.
     * @property isProgress флаг нахождения в состоянии загрузки.
     * @property emptyData данные в случае если результат получения данных - пустой.
     */
    data class State(
        val uuid: NotificationUUID,
        val data: NotificationCardVM<UniversalBindingItem> = emptyNotificationCardVM(),
        val isProgress: Boolean = false,
        val emptyData: SimpleInformationView.Content? = null
    )

    /**
     * Сайд эффект на изменение состояния [State].
     */
    sealed interface Label {

        /**
         * Требуется закрыть экран.
         */
        object CloseScreen : Label

        /**
         * Ошибка загрузки.
         * @param message сообщение об ошибке.
         */
        data class LoadingError(val message: String) : Label
    }
}
