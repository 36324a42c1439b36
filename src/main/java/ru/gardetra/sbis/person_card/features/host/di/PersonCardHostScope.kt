package ru.gardetra.sbis.person_card.features.host.di

import javax.inject.Scope

/**
 * Providers with this scope are cached once per PersonCardHostComponent instance.
 */
@Scope
@Retention
annotation class PersonCardHostScope
