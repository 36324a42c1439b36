/*
 * Copies a generated DocFace field by field into the DocFaceUI display model, with no conversion
 * or defaults.
 */
@file:JvmName("DocFaceUIKt")

package ru.gardetra.sbis.calendar.expense_report.data

import ru.gardetra.sbis.docface.generated.DocFace

fun DocFace.toTypeUI(): DocFaceUI {
    return DocFaceUI(
        uuid = uuid,
        fullName = fullName,
        position = position,
        url = url,
    )
}
