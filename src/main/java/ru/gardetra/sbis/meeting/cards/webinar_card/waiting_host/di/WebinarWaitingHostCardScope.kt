package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di

import javax.inject.Scope

/**
 * Скоуп компонента [WebinarTranslationHostComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebinarWaitingHostCardScope
