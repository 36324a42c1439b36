package ru.gardetra.saby.my

/**
 * Фабрика провайдера данных об установленном приложении.
 */
internal val AppInfoProviderFactory = { GeneratedApplicationInfoProvider() }
