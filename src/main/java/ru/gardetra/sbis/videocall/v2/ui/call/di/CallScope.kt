package ru.gardetra.sbis.videocall.v2.ui.call.di

import javax.inject.Scope

/**
 * Dagger scope for call feature UI components.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CallScope
