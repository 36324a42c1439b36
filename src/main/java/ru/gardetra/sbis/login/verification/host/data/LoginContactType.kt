package ru.gardetra.sbis.login.verification.host.data

/**
 * Тип контакта: тот же, что у настроек входа.
 */
internal typealias LoginContactType = ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
