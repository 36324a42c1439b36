package ru.gardetra.sbis.business_card.di.view

import javax.inject.Scope

/**
 * Скоуп экрана деловой карточки.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BusinessCardViewScope
