package ru.gardetra.saby.my

/**
 * Зависимости приложения.
 */
internal class AppApplicationDependency : ApplicationDependency
