package ru.gardetra.sbis.design.tags.picker.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Скоуп для DI компонента фичи пикера тегов.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TagsPickerScope
