package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Поведение страницы онбординга, когда её показ подавлен.
 */
enum class SuppressBehaviour {
    NOTHING
}
