package ru.gardetra.sbis.discovery_feature.entities

/**
 * Причина ошибки авторизации в StationManager.
 *
 * @property errMsg текст ошибки
 */
class FailReason(val errMsg: String)
