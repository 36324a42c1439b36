package ru.gardetra.sbis.videocall.data.events

/**
 * Событие клиента звонка для потребителей [CallEventsSubjectWrapper].
 */
abstract class ClientEvent
