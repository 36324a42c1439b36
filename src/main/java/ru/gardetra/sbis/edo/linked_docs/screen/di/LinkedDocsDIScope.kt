package ru.gardetra.sbis.edo.linked_docs.screen.di

import javax.inject.Scope

/**
 * Скоуп компонента [LinkedDocsDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LinkedDocsDIScope
