package ru.gardetra.sbis.e_signatures.screens.base.domain.models.events

/**
 * Базовый интерфейс для событий модуля.
 */
interface Event
