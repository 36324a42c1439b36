/*
 * Lists three camera kinds: front, back and external.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class CameraType {
    FRONT, BACK, EXTERNAL;
}
