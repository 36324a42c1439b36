package ru.gardetra.sbis.attachments.loading.content.presentation.file_saver

// Недопустимые символы для имен файлов на различных ОС:
// - Windows: < > : " / \ | ? * (0-31)
// - Android/Linux: / и null byte
// - iOS/macOS: /
private val INVALID_FILE_NAME_CHARS = Regex("""[\x00-\x1F\x7F\\/:*?"<>|]""")

/**
 * Очищает имя файла от недопустимых символов.
 * Двойные кавычки заменяются на одинарные, остальные недопустимые символы заменяются на '_'.
 */
internal fun String.sanitizeFileName(): String {
    // Quotes are swapped before the general replacement, so they survive as apostrophes: a"b/c
    // becomes a'b_c.
    val cleanedCaiMarks = this.replace("\"", "\'")
    return cleanedCaiMarks.replace(INVALID_FILE_NAME_CHARS, "_")
}
