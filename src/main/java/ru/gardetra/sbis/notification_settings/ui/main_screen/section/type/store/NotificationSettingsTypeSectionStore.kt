package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Стор секции(вкладки) с настройками типа уведомлений.
 *
 * @see NotificationSettingsTypeSectionStoreFactory
 *
 * @see Intent
 *
 * @see Label
 */
internal interface NotificationSettingsTypeSectionStore :
    Store<Intent, NotificationSettingsTypeSectionStore.State, Label> {

    /**
     * Стейт экрана - UI модель.
     * @property typeData               Данные типа настроек
     * @property dataLoaded             Данные загружены
     * @property dataChangeEvent        Вариант изменения данных
     * @property emptyData              Данные по пустым состояниям
     * @property needNotifyDataChanges   Признак необходимости оповестить об изменении данных
     */
    data class State(
        val typeData: NotificationTypeData?,
        val dataLoaded: Boolean = false,
        val dataChangeEvent: DataChange<UniversalBindingItem> = SetItems(emptyList()),
        val emptyData: StubViewContent? = null,
        val needNotifyDataChanges: Boolean = false
    ) {

        /** Преобразование в модель для [NotificationSettingsTypeSectionView]. */
        fun toModel(): NotificationSettingsTypeSectionView.Model = NotificationSettingsTypeSectionView.Model(
            dataLoaded = dataLoaded,
            dataChangeEvent = dataChangeEvent,
            emptyData = emptyData,
            needNotifyDataChanges = needNotifyDataChanges
        )
    }
}
