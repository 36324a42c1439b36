package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

/**
 * Дагер скоуп для компонента уровня начинки открытой карточки "Налоги и выплаты".
 *
 * @see TaxesPenaltiesCardComponent
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class TaxesPenaltiesCardScope
