package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep

/**
 * Поля лица, по которым подсвечивается найденный текст: ключи DocFace.searchHighlights.
 */
@Keep
enum class DocFaceSearchFields {
    SHORT_NAME
}
