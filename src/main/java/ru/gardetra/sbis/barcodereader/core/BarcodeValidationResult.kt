package ru.gardetra.sbis.barcodereader.core

/**
 * Результат верификации.
 * @property accuracy значение точности. От 0 до 1.
 * @property state состояние.
 *
 */
internal data class BarcodeValidationResult(val accuracy: Double, val state: BarcodeValidationState)
