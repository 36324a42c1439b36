package ru.gardetra.sbis.notification_ui.feature.card.common.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.emptyNotificationCardVM
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.BaseCardView

/**
 * [BaseCardStore]
 *
 * [Store] - МВИ, для подгрузки и обновления данных в карточке реестра уведомлений
 */
internal interface BaseCardStore : Store<Intent, BaseCardStore.State, Label> {
    /**
     * [State] - Состояние конкретной карточки
     *
     * @property contentUuid - uuid сущности, к которой открыли карточку
     * @property eventUuid - uuid события (например комментария)
     * @property data - данные для отображения в карточке
     * @property inProgress - загрузка
     * @property emptyData - ошибка при загрузке
     * @property contentLoaded - признак, загружены или нет данные
     */
    data class State(
        val contentUuid: NotificationUUID,
        val eventUuid: NotificationUUID? = null,
        val data: NotificationCardVM<out UniversalBindingItem> = emptyNotificationCardVM(),
        val inProgress: Boolean = false,
        val emptyData: StubViewCase? = null,
        val contentLoaded: Boolean = false
    ) {
        /**
         * Taken straight from the current data, so it changes whenever data is replaced.
         */
        val toolbarData: NotificationCardToolbarVM get() = data.toolbarVM

        /**
         * Looks only at the list: a state that is loading or holds an error stub still counts as
         * empty if the list has no items.
         */
        fun isEmpty(): Boolean = data.dataList.isEmpty()

        /**
         * A null uuid never matches. Only contentUuid is compared; eventUuid plays no part.
         */
        fun isSameEntity(uuid: String?): Boolean {
            return uuid != null && contentUuid.stringUuid == uuid
        }

        /**
         * eventUuid and contentLoaded stay in the store and are not passed to the view.
         */
        fun toModel(): BaseCardView.Model {
            return BaseCardView.Model(
                data.toolbarVM,
                data.dataList,
                inProgress,
                emptyData
            )
        }
    }
}
