/*
 * Serves the store as a no-argument factory for barcode detection, building a new MlKitDetector on
 * every invoke.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import ru.gardetra.sbis.common_barcodereader.barcode_detector.mlkit.MlKitDetector

/**
 * Класс предоставления детектора баркодов [MlKitDetector].
 */
internal object MlKitDetectorProvider : () -> MlKitDetector {

    override fun invoke() = MlKitDetector()
}
