package ru.gardetra.sbis.socnet_rating.di.actionblock

import javax.inject.Scope

/**
 * Объекты с этой областью живут столько же, сколько один ActionBlockComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActionBlockScope
