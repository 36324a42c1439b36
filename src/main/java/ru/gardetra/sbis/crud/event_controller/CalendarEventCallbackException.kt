package ru.gardetra.sbis.crud.event_controller

/**
 * Исключение, вызываемое, если произошла ошибка в работе сервиса коллбеков контроллера
 * событий
 */
class CalendarEventCallbackException(val msg: String) : Exception(msg)
