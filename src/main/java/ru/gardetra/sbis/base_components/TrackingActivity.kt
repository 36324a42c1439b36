package ru.gardetra.sbis.base_components

/**
 * Базовая активити, жизненный цикл которой отслеживается диагностикой приложения.
 */
abstract class TrackingActivity : BaseActivity()
