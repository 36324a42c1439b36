package ru.gardetra.sbis.verification_decl.auth.auth_dependant

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Хранилище настроек, зависящих от авторизованного пользователя.
 */
interface AuthDependantStorage : Feature {

    /** Значение по ключу [key], [defValue] если его нет. */
    fun getBoolean(key: String, defValue: Boolean): Boolean

    /** Сохранить значение [value] по ключу [key]. */
    fun putBoolean(key: String, value: Boolean)
}
