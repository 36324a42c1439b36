package ru.gardetra.sbis.scanner.di

import android.content.Context
import ru.gardetra.sbis.scanner.ScannerPlugin

/**
 * Доступ к [ScannerSingletonComponent] сканера документов.
 */
object ScannerSingletonComponentProvider {

    /** Компонент плагина сканера; [context] не используется, компонент строится от приложения плагина. */
    @JvmStatic
    fun get(context: Context): ScannerSingletonComponent = ScannerPlugin.singletonComponent
}
