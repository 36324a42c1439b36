package ru.gardetra.sbis.scanner.di.scannedimagelist.options

import javax.inject.Scope

/** Время жизни панели опций изображения. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScannedImageOptionsScope
