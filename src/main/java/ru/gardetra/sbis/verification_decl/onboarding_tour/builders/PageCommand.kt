package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

/**
 * Команда, выполняемая по нажатию кнопки страницы онбординга.
 */
interface PageCommand
