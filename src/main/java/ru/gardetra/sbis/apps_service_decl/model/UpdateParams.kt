package ru.gardetra.sbis.apps_service_decl.model

/**
 * Версия приложения, на основе которой происходит получение информации об обновлении
 * @param version версия приложения
 * @param bundleId bundle id приложения, InMemor uuid или package name в зависимости от платформы
 */
data class UpdateParams(val version: String, val bundleId: String)
