package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di

import javax.inject.Scope

/**
 * Скоуп компонента [WebinarWaitingCardComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebinarWaitingCardScope
