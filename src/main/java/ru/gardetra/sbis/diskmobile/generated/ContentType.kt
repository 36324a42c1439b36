package ru.gardetra.sbis.diskmobile.generated

/**
 * Constant order sets each ordinal; reordering changes the values seen by ordinal-based code.
 */
@Suppress("KDocMissingDocumentation")
enum class ContentType {
    /**
     * Оригинал файла.
     */
    ORIGINAL,

    /**
     * PDF версия.
     */
    PDF,

    /**
     * Печатная форма.
     */
    PRINT_FORM,

    /**
     * ХТМЛ-версия исходного формата файла.
     */
    FED_HTML
}
