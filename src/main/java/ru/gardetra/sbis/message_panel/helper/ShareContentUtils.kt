package ru.gardetra.sbis.message_panel.helper

import ru.gardetra.sbis.toolbox_decl.share.ShareContent

/**
 * Собрать [ShareContent] из текста и адресов файлов: файлы с текстом-описанием, иначе текст, иначе null.
 */
fun createSharedContent(text: String?, files: List<String>?): ShareContent? = when {
    !files.isNullOrEmpty() -> ShareContent.Files(files, text)
    text != null -> ShareContent.Text(text)
    else -> null
}
