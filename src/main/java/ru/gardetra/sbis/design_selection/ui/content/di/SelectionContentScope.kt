package ru.gardetra.sbis.design_selection.ui.content.di

import javax.inject.Scope

/**
 * Область жизни зависимостей экрана содержимого папки.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SelectionContentScope
