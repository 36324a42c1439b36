package ru.gardetra.sbis.status.presentation.assembly

import javax.inject.Scope

/**
 * Область жизни зависимостей слоя представления статусов.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPresentationLayerScope
