/*
 * Detects a single tap: each gesture starts at the first down, follows the first pointer until
 * release, and reports the down position unless the pointer drifted past touch slop.
 */
package ru.gardetra.sbis.design.slider.util

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Считвает 1 тап.
 * @see [PointerEvent.changes]
 *
 * При одно-тапе коллбек [onTap] будет вызван с точкой
 * указателя на экране.
 */
suspend fun PointerInputScope.detectSingleTapGesture(
    pass: PointerEventPass = PointerEventPass.Initial,
    onTap: ((Offset) -> Unit)? = null
) {
    awaitEachGesture {
        val down = awaitFirstDown(pass = pass)
        // Смещение дальше touchSlop отменяет тап
        var isMoved = false
        while (true) {
            // Follow-up events are read on the Initial pass whatever pass argument was given.
            val pointer = awaitPointerEvent(PointerEventPass.Initial).changes.first()
            if (!pointer.pressed) {
                if (!isMoved) {
                    onTap?.invoke(down.position)
                }
                break
            }
            // Once set, isMoved stays true even if the pointer returns within slop.
            if ((pointer.position - down.position).getDistance() > this.viewConfiguration.touchSlop) {
                isMoved = true
            }
        }
    }
}
