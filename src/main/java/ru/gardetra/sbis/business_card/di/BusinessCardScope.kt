package ru.gardetra.sbis.business_card.di

import javax.inject.Scope

/**
 * Скоуп синглтон-зависимостей модуля деловых карточек.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BusinessCardScope
