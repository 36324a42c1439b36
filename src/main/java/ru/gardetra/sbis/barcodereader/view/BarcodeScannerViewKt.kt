@file:JvmName("BarcodeScannerViewKt")

package ru.gardetra.sbis.barcodereader.view

import ru.gardetra.sbis.barcodereader.core.processing.AutoFlashState
import ru.gardetra.sbis.camera.service.FlashState

/**
 * Перевод настроек по умолчанию на нативные для вью
 */
fun AutoFlashState.map(): FlashState = when (this) {
    // The when is exhaustive, so every new AutoFlashState needs a mapping here.
    AutoFlashState.OFF -> FlashState.OFF
    AutoFlashState.TORCH -> FlashState.ON
}
