package ru.gardetra.sbis.motivation_screens.features.payouts.di

import javax.inject.Scope

/**
 * Зависимость, предоставляемая в пределах одного экрана с выплатами.
 *
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PayoutsScope
