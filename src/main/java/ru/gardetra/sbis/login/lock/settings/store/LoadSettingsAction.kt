package ru.gardetra.sbis.login.lock.settings.store

/**
 * Компонент загрузки данных при старте сторы.
 */
object LoadSettingsAction
