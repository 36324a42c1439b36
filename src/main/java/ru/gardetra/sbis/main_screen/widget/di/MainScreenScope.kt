package ru.gardetra.sbis.main_screen.widget.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Annotation for marking dependencies with [MainScreenScope].
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScreenScope
