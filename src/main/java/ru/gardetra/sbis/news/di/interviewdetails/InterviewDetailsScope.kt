package ru.gardetra.sbis.news.di.interviewdetails

import javax.inject.Scope

/**
 * Объекты с этой областью живут столько же, сколько один InterviewDetailsComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InterviewDetailsScope
