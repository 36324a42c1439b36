package ru.gardetra.sbis.toolbox_decl.share

/**
 * Данные, которыми делится пользователь.
 */
sealed class ShareData {

    /** Адреса файлов. */
    open val files: List<String> = emptyList()

    /** Текст. */
    open val text: CharSequence? = null

    /** Адреса файлов. */
    fun files(): List<String> = files

    /** Файлы [files] с текстом [text]. */
    class Files(override val files: List<String>, override val text: CharSequence? = null) : ShareData()

    /** Текст [text]. */
    class Text(override val text: CharSequence) : ShareData()

    /** Контакты в файлах [files]. */
    class Contacts(override val files: List<String>) : ShareData()
}
