package ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationFilterType
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.Intent

/**
 * View реестра уведомлений.
 */
internal interface NotificationListView : MviView<NotificationListView.Model, Intent> {

    /** Фабрика для создания вью реестра уведомлений. */
    interface Factory : (View) -> NotificationListView

    /**
     * State of the [NotificationListView]
     */
    data class Model(
        /** Поле для фильтрации списка. */
        val filter: NotificationFilterType?,
        /** Флаг показа диалога ожидания. */
        val needShowWaitingDialog: Boolean,
        /** Событие для фиксации просмотра нового элемента списка.*/
        val isWaitingForReadBelowItem: Boolean,
    )
}
