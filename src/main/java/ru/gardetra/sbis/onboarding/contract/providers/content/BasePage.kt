/*
 * Contract shared by onboarding pages; button and uuid stay writable after construction.
 */
package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Страница онбординга.
 */
interface BasePage {
    val description: Description
    val image: Image
    var button: Button
    val style: Style

    /** Идентификатор страницы. */
    var uuid: String
}
