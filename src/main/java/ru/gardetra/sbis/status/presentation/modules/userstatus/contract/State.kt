package ru.gardetra.sbis.status.presentation.modules.userstatus.contract

/**
 * Состояние данных списка статусов.
 */
enum class State {
    LOADING,
    REFRESHING,
    DATA,
    EMPTY,
    ERROR
}
