/*
 * Rotation states for a scanned page; ScannerPageInfo defaults totalRotateAngle to NOT_ROTATE.
 */
package ru.gardetra.sbis.scanner.generated

import androidx.annotation.Keep

@Keep
enum class ScannerRotateAngle {
    NOT_ROTATE,
    ROTATE_90_CLOCKWISE,
    ROTATE_90_COUNTERCLOCKWISE,
    ROTATE_180,
}
