package ru.gardetra.sbis.toolbox_decl.eventmanager

/**
 * Фабрика подписчиков на события сервиса событий платформы.
 */
interface EventManagerServiceSubscriberFactory
