package ru.gardetra.sbis.motivation_screens.features.incentives.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/** Скоуп для фичи стимулов */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class IncentivesScope
