package ru.gardetra.sbis.business_card_host.di.view

import javax.inject.Scope

/**
 * Скоуп экрана хоста визиток.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BusinessCardHostViewScope
