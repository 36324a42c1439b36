package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.notices.settings.generated.Filter
import ru.gardetra.sbis.notices.settings.generated.ViewModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Фабрика, инкапсулирующая создание стора [NotificationSettingsTypeSectionStore].
 *
 * @property storeFactory         Фабрика для создания [NotificationSettingsTypeSectionStore]
 * @property settingsManager      Сервис для управления настройками уведомлений
 * @property componentViewModel   ViewModel компонента списка
 *
 * @see NotificationSettingsTypeSectionStore
 *
 * @see NotificationSettingsManager
 */
internal class NotificationSettingsTypeSectionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val settingsManager: NotificationSettingsManager,
    private val componentViewModel: ComponentViewModel<UniversalBindingItem, Filter, ViewModel>
) {

    /**
     * Создание стора [NotificationSettingsTypeSectionStore].
     * @param typeData данные типа настроек
     */
    fun create(typeData: NotificationTypeData?): NotificationSettingsTypeSectionStore =
        object : NotificationSettingsTypeSectionStore,
            Store<Intent, NotificationSettingsTypeSectionStore.State, Label> by storeFactory.create(
                name = "NotificationSettingsTypeStore${typeData?.uuid}",
                initialState = NotificationSettingsTypeSectionStore.State(typeData = typeData),
                bootstrapper = SimpleBootstrapper(LoadDataAction),
                executorFactory = { NotificationSettingsTypeSectionExecutor(settingsManager, componentViewModel) },
                reducer = ReducerImpl()
            ) {}

    /**
     * Действие перезагрузки данных при первом открытии.
     *
     * @see toIntent
     *
     * @see NotificationSettingsTypeSectionStore.State
     */
    object LoadDataAction {
        /**
         * Действие перезагрузки данных в виде Intent.
         * @return интент [Intent.RefreshAction] для перезагрузки данных.
         *
         * @see Intent
         */
        fun toIntent(): Intent.RefreshAction = Intent.RefreshAction
    }

    /**
     * Редьюсер, создающий новый [NotificationSettingsTypeSectionStore.State]
     * с помощью частичного обновления поля предыдущего стейта
     * в ответ на [Message] экшен.
     *
     */
    class ReducerImpl : Reducer<NotificationSettingsTypeSectionStore.State, Message> {
        /**
         * Each message replaces only its own fields through copy, and everything else carries over
         * from the previous state. Loaded sets dataLoaded to true, and nothing here sets it back.
         * Loaded also leaves emptyData untouched, so a stub set by an earlier Empty stays until an
         * Empty with null arrives. Empty changes neither dataLoaded nor dataChangeEvent.
         * needNotifyDataChanges keeps its last value until another such message, so it must be
         * sent again with false to clear it. Message is sealed, so a new subtype will not compile
         * here until it is handled.
         */
        override fun NotificationSettingsTypeSectionStore.State.reduce(msg: Message) =
            when (msg) {
                is Message.Loaded -> copy(dataLoaded = true, dataChangeEvent = msg.event)
                is Message.Empty -> copy(emptyData = msg.data)
                is Message.NeedNotifyDataChanges -> copy(needNotifyDataChanges = msg.needNotify)
            }
    }
}
