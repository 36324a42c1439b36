/*
 * Kinds of face a DocFace can hold; DocFace defaults to PRIVATE_FACE.
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep

/**
 * Тип лица документооборота.
 */
@Keep
enum class FaceType {
    CONTRACTOR,
    DEPARTMENT,
    PRIVATE_FACE,
    DEAL_FACE
}
