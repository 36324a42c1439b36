package ru.gardetra.sbis.viewer.slider.di

import javax.inject.Scope

/**
 * Bindings marked with this scope live as long as one slider screen component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ViewerSliderScope
