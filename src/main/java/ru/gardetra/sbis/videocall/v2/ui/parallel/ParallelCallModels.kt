/*
 * Converts a compact call-screen view into parallel-call arguments, keeping the title and the
 * photos in their order.
 */
package ru.gardetra.sbis.videocall.v2.ui.parallel

import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenCompactView

internal fun CallScreenCompactView.toParallelCallArgs() = ParallelCallArgs(
    title,
    photos.map { photo ->
        ParallelCallPhotoArg(photo.photoUrl, photo.initials, photo.initialsColor)
    }
)
