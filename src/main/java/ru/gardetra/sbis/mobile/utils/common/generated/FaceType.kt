/*
 * Lists the three kinds of face that a PhotoFaceModel can refer to.
 */
package ru.gardetra.sbis.mobile.utils.common.generated

import androidx.annotation.Keep

@Keep
enum class FaceType {
    PERSON,
    DEPARTMENT,
    CONTRACTOR
}
