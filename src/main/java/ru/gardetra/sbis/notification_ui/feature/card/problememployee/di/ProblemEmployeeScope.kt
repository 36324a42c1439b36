package ru.gardetra.sbis.notification_ui.feature.card.problememployee.di

import javax.inject.Scope

/**
 * Аннотация dagger-компонентов в слое Presentation для информации об уведомлении "Проблемные сотрудники"
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProblemEmployeeScope
