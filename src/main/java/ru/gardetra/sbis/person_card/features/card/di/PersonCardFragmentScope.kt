package ru.gardetra.sbis.person_card.features.card.di

import javax.inject.Scope

/**
 * Providers with this scope are cached once per person card fragment component.
 */
@Scope
@Retention
annotation class PersonCardFragmentScope
