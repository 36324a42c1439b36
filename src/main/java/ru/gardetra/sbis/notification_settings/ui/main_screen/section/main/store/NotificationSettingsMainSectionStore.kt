package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStore.State
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionView

/**
 * Стор основной секции экрана настроек уведомлений.
 *
 * @see NotificationSettingsMainSectionStoreFactory
 */
internal interface NotificationSettingsMainSectionStore : Store<Intent, State, Label> {

    /**
     * Состояние секции.
     *
     * @property dataList элементы основной секции
     */
    data class State(
        val dataList: List<UniversalBindingItem> = emptyList()
    ) {
        /** Преобразование в модель для [NotificationSettingsMainSectionView]. */
        fun toModel(): NotificationSettingsMainSectionView.Model =
            NotificationSettingsMainSectionView.Model(itemList = dataList)
    }
}
