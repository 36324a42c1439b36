package ru.gardetra.sbis.meeting.cards.webinar_card.card.di

import javax.inject.Scope

/**
 * Скоуп компонента [WebinarCardComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebinarCardScope
