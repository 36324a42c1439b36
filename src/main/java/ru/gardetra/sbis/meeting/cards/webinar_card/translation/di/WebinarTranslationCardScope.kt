package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di

import javax.inject.Scope

/**
 * Скоуп компонента [WebinarTranslationCardComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebinarTranslationCardScope
