package ru.gardetra.sbis.scanner_decl.data

import androidx.annotation.IntDef

/**
 * Сущность определяет возможные значения углов поворота снимка.
 */
@IntDef(
    NOT_ROTATE,
    ROTATE_90_CLOCKWISE,
    ROTATE_180,
    ROTATE_90_COUNTERCLOCKWISE
)
/**
 * Runtime retention keeps the allowed angle set visible through reflection, not only to lint.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RotationDegrees
