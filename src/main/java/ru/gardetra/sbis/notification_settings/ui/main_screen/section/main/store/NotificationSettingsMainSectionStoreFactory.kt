/*
 * Builds the MVIKotlin store for the main notification settings section: create() delegates to
 * storeFactory.create with an empty initial State, an executor built from the settings manager,
 * and ReducerImpl, which turns Loaded and Cleared messages into new states.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStore.State
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * The store name embeds typeData?.uuid, so a null typeData gives the suffix "null"; each create()
 * call returns a new store.
 */
internal class NotificationSettingsMainSectionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    /**
     * Менеджер для уведомлений.
     */
    internal val settingsManager: NotificationSettingsManager,
    /**
     * Данные о текущем типе уведомлений.
     */
    private val typeData: NotificationTypeData?
) {

    /**
     * Create instance of store
     */
    fun create(): NotificationSettingsMainSectionStore =
        object : NotificationSettingsMainSectionStore, Store<Intent, State, Label> by storeFactory.create(
            // Имя стора уникально для каждого типа уведомлений
            name = "NotificationSettingsMainSectionStore${typeData?.uuid}",
            initialState = State(),
            executorFactory = { MainSectionExecutor(settingsManager) },
            reducer = ReducerImpl()
        ) {}

    /**
     * Reducer implementation of NotificationSettingsMainSectionStore
     */
    class ReducerImpl : Reducer<State, Message> {
        /**
         * Each message replaces only dataList and keeps every other State field through copy.
         */
        override fun State.reduce(msg: Message): State {
            return when (msg) {
                is Message.Loaded -> copy(dataList = msg.dataList)
                // Cleared is matched as a single object, not by type, and resets the list to
                // empty.
                Message.Cleared -> copy(dataList = emptyList())
            }
        }
    }
}
