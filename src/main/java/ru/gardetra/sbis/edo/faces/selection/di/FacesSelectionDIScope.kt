package ru.gardetra.sbis.edo.faces.selection.di

import javax.inject.Scope

/**
 * Скоуп компонента выбора участников.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FacesSelectionDIScope
