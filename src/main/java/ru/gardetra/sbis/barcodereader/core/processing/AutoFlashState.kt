package ru.gardetra.sbis.barcodereader.core.processing

/**
 * Состояние вспышки, выбранное [AutoFlashAnalyzer].
 */
enum class AutoFlashState {
    /** Вспышка выключена. */
    OFF,

    /** Вспышка горит постоянно. */
    TORCH
}
