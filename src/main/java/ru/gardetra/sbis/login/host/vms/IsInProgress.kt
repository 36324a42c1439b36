package ru.gardetra.sbis.login.host.vms

/**
 * Модель содержит состояние инициализации загрузочного экрана (спроса модели выбора аккаунта)
 */
internal data class IsInProgress(val value: Boolean)
