/*
 * Supplies the MVIKotlin store factory for this module from AndroidStoreFactory's default.
 */
package ru.gardetra.sbis.clients_directory.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

internal fun createStoreFactory(): StoreFactory = AndroidStoreFactory.default()
