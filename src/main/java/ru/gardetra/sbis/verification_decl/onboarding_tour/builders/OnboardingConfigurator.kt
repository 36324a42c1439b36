package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

/**
 * Конфигуратор онбординга, получатель DSL создания тура.
 */
interface OnboardingConfigurator
