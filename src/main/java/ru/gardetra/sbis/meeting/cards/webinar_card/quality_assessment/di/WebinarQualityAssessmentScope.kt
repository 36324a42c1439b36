package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.di

import javax.inject.Scope

/**
 * Скоуп компонента [WebinarQualityAssessmentComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebinarQualityAssessmentScope
