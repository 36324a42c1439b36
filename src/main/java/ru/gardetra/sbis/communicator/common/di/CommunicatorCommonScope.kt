package ru.gardetra.sbis.communicator.common.di

import javax.inject.Scope

/**
 * Скоуп общей части коммуникаций.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CommunicatorCommonScope
