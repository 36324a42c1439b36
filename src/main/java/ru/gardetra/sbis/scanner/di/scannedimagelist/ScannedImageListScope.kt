package ru.gardetra.sbis.scanner.di.scannedimagelist

import javax.inject.Scope

/** Время жизни экрана списка отсканированных изображений. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScannedImageListScope
