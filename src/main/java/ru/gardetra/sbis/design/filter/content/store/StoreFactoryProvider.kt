/*
 * Supplies the MVIKotlin StoreFactory by returning the default AndroidStoreFactory on every call.
 */
package ru.gardetra.sbis.design.filter.content.store

import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/** Обертка для получения [StoreFactory]. */
object StoreFactoryProvider {

    fun provide(): StoreFactory = AndroidStoreFactory.default()
}
