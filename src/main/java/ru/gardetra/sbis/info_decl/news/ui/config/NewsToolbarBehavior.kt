package ru.gardetra.sbis.info_decl.news.ui.config

/**
 * Поведение тулбара экранов новостей.
 */
interface NewsToolbarBehavior {

    /** Фабрика поведения тулбара, передаваемая экрану стены новостей. */
    interface Factory
}
