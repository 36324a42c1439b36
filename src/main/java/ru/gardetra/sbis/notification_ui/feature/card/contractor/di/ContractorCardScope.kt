package ru.gardetra.sbis.notification_ui.feature.card.contractor.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Component scope of [ContractorCardComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ContractorCardScope
