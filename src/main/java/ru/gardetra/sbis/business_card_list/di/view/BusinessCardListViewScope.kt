package ru.gardetra.sbis.business_card_list.di.view

import javax.inject.Scope

/**
 * Скоуп экрана списка визиток.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BusinessCardListViewScope
