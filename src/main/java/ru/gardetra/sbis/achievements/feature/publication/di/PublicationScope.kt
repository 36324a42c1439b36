package ru.gardetra.sbis.achievements.feature.publication.di

import javax.inject.Scope

/** Скоуп формы публикации достижения. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PublicationScope
