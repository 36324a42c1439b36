package ru.gardetra.sbis.permission.di

import ru.gardetra.sbis.permission.PermissionPlugin

/**
 * Доступ к [PermissionSingletonComponent] из мест без внедрения зависимостей.
 */
object PermissionSingletonComponentProvider {

    /** Компонент прав доступа, один на приложение. */
    fun get(): PermissionSingletonComponent = PermissionPlugin.singletonComponent
}
