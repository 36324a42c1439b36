package ru.gardetra.sbis.barcodereader.view

import ru.gardetra.sbis.barcodereader.core.ScannerSettings

/**
 * Экран сканирования камерой.
 */
interface CameraScanner {

    /** Библиотека распознавания, которой сканирует экран. */
    fun scannerType(): ScannerSettings.ScannerType
}
