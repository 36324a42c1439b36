package ru.gardetra.sbis.scanner.data.model

import ru.gardetra.sbis.scanner.generated.ScannerRotateAngle

/**
 * Поворот изображения против часовой стрелки на [degrees] градусов и соответствующий ему угол сканера [scannerAngle].
 */
enum class Rotation(val degrees: Int, val scannerAngle: ScannerRotateAngle) {
    NONE(0, ScannerRotateAngle.NOT_ROTATE),
    LEFT_90(90, ScannerRotateAngle.ROTATE_90_COUNTERCLOCKWISE),
    LEFT_180(180, ScannerRotateAngle.ROTATE_180),
    LEFT_270(270, ScannerRotateAngle.ROTATE_90_CLOCKWISE);

    /** Поворот еще на 90 градусов против часовой стрелки. */
    fun rotateLeft(): Rotation = entries[(ordinal + 1) % entries.size]
}
