package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore.State
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.emptyNotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Интерфейс стора экрана настроек уведомлений.
 */
internal interface NotificationSettingsStore : Store<Intent, State, Label> {

    /**
     * Состояние стора.
     *
     * @property mainDataLoaded               загружены ли данные главной части
     * @property data                         модель данных экрана.
     * @property emptyData                    модель заглушки для отображения пустых данных на экране.
     */
    data class State(
        val typeData: NotificationTypeData?,
        val mainDataLoaded: Boolean = false,
        val typeDataLoaded: Boolean = false,
        val data: NotificationSettingsScreenVM = emptyNotificationSettingsScreenVM(typeData),
        val emptyData: StubViewContent? = null,
        val needShowRequestedPermission: Boolean = true,
        val needShowServiceAvailabilityDialog: Boolean = true,
        val inEditMode: Boolean = false,
    ) {
        /**
         * Список контента пуст.
         */
        val isEmptyContent get() = data.itemList.isEmpty()

        /**
         * Получить вью модель состояния.
         */
        fun toModel(): NotificationSettingsView.Model = NotificationSettingsView.Model(
            toolbarModel = data.toolbarModel,
            mainDataLoaded = mainDataLoaded,
            typeDataLoaded = typeDataLoaded,
            itemList = data.itemList,
            emptyData = emptyData
        )
    }
}
