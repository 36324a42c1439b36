package ru.gardetra.sbis.motivation_screens.features.ratings.list.di

import javax.inject.Scope

/**
 * Области видимости компонентов DI фрагмента списка рейтинга.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RatingListScope
