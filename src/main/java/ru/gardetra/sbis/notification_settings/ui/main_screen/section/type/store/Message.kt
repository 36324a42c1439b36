package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Экшн, результат выполнения действия, ведущие к изменению состояния [NotificationSettingsTypeSectionStore.State].
 *
 * @property Loaded          Данные загружены
 * @property Empty           Данные пустые
 * @property NeedNotifyDataChanges   Признак необходимости оповестить об изменении данных
 *
 * @see NotificationSettingsTypeSectionStore.State
 * @see ReducerImpl.reduce
 */
internal sealed interface Message {

    /**
     * Данные загружены
     * @property event Вариант изменения данных
     */
    data class Loaded(val event: DataChange<UniversalBindingItem>) : Message

    /** Данные пустые */
    data class Empty(val data: StubViewContent?) : Message

    /**
     * Признак необходимости оповестить об изменении данных.
     */
    data class NeedNotifyDataChanges(val needNotify: Boolean) : Message
}
