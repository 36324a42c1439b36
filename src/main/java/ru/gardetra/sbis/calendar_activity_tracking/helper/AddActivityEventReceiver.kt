package ru.gardetra.sbis.calendar_activity_tracking.helper

import io.reactivex.Completable

/**
 * Получатель события добавления мероприятия (отметки активности) с кнопок трекинга.
 */
interface AddActivityEventReceiver {

    /**
     * Зарегистрировать колбек добавления мероприятия. Действие кнопки выполняется по завершении
     * возвращённого потока; null - выполнить сразу.
     */
    fun registerAddActivityCallback(): Completable?
}
