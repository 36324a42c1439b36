package ru.gardetra.sbis.e_signatures.screens.card.di

import javax.inject.Scope

/**
 * Скоуп компонента [CardDiComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CardDiScope
