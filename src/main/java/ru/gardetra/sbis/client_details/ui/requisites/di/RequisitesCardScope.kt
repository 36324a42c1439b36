package ru.gardetra.sbis.client_details.ui.requisites.di

import javax.inject.Scope

/**
 * Скоуп для DI "Экран Реквизиты".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RequisitesCardScope
