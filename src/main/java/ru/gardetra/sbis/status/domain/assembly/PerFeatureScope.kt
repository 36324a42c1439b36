package ru.gardetra.sbis.status.domain.assembly

import javax.inject.Scope

/**
 * Область жизни зависимостей бизнес-слоя статусов.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFeatureScope
