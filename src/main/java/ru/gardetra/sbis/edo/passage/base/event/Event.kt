package ru.gardetra.sbis.edo.passage.base.event

/**
 * Одноразовое событие хранилища для UI.
 */
interface Event
