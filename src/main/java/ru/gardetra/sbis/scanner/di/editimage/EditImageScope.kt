package ru.gardetra.sbis.scanner.di.editimage

import javax.inject.Scope

/** Время жизни экранов просмотра и редактирования изображения. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditImageScope
