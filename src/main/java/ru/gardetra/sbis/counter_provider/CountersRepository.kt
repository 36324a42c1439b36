package ru.gardetra.sbis.counter_provider

/**
 * Репозиторий счетчиков приложения, один на компонент приложения.
 */
class CountersRepository
