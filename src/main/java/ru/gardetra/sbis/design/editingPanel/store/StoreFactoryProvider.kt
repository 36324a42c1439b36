package ru.gardetra.sbis.design.editingPanel.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Поставщик фабрики хранилищ панели редактирования.
 */
internal object StoreFactoryProvider {

    /** Фабрика хранилищ, не теряющая события без подписчиков. */
    fun provide(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())
}
