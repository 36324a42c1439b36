@file:JvmName("MyProfileHostStoreFactoryKt")

package ru.gardetra.sbis.my_profile.features.host.store

/**
 * Наименование store для контейнера-хоста Профиля.
 */
internal const val STORE_NAME = "MyProfileHostStore"
