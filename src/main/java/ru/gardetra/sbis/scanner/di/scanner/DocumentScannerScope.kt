package ru.gardetra.sbis.scanner.di.scanner

import javax.inject.Scope

/** Время жизни экрана сканера. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentScannerScope
