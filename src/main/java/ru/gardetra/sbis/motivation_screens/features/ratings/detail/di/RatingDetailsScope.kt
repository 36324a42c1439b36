package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Скоуп жизненного цикла компонента окна детального рейтинга.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RatingDetailsScope
