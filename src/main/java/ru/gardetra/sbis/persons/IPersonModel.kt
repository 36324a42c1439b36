package ru.gardetra.sbis.persons

/**
 * Модель персоны: отправитель сообщения в панели сообщений.
 */
interface IPersonModel
