package ru.gardetra.sbis.design.files_picker.impl.utils

import android.content.Intent
import java.util.Locale

/**
 * Добавить в интент список MIME-типов.
 *
 * @param mimeTypes список MIME-типов.
 */
internal fun Intent.applyMimeTypes(mimeTypes: Array<String>) = apply {
    // With an empty array, the intent's own type is left as the only restriction.
    if (mimeTypes.isNotEmpty()) {
        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    }
}

/**
 * Составить MIME-type изображений.
 *
 * @param filterExtensions расширения изображений.
 */
internal fun buildImageMimeTypes(filterExtensions: List<String>): Array<String> {
    return filterExtensions
        .map { extension ->
            "image/${extension.validateExt()}"
        }.ifEmpty {
            listOf("image/*")
        }.toTypedArray()
}

/**
 * Составить MIME-type видеофайлов.
 *
 * @param filterExtensions расширения видеофайлов.
 */
internal fun buildVideoMimeTypes(filterExtensions: List<String>): Array<String> {
    return filterExtensions
        .map { extension ->
            "video/${extension.validateExt()}"
        }.ifEmpty {
            listOf("video/*")
        }.toTypedArray()
}

/**
 * В нижний регистр и без точки.
 */
internal fun String.validateExt(): String {
    // Locale.ROOT keeps lowercasing independent of the device language. Only one leading dot is
    // removed.
    return lowercase(Locale.ROOT)
        .removePrefix(".")
}
