/*
 * Receives preview updates: corner points with a user message and fill alpha, or a request to take
 * a photo.
 */
package ru.gardetra.sbis.scanner.generated

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
interface PreviewCallbacks {

    fun updateRectangle(
        rectangle: ArrayList<CornerCoordinates>,
        userMessage: ScanWindowUserMessage,
        fillAlpha: Float
    )

    fun takePhoto()

}
