package ru.gardetra.sbis.meetings_common.action

/**
 * Действие по кнопке события: открыть диалог, открыть меню опций или выполнить одно действие.
 */
sealed class MeetingAction
