/*
 * Roles of a phase face; @Keep preserves the constants through minification.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Роль лица этапа.
 */
@Keep
enum class RoleFaceType {
    RESPONSIBLE,
    AUTHOR,
    FACE1,
    FACE2,
    FACE3,
    EXECUTOR,
    APPLIED_METHOD,
    NONE
}
