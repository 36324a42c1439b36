package ru.gardetra.sbis.toolbox_decl.share

import android.net.Uri
import android.provider.ContactsContract

/**
 * Содержимое, которым делится пользователь.
 */
sealed class ShareContent {

    /**
     * Текст.
     *
     * @property content текст
     */
    class Text(val content: CharSequence) : ShareContent()

    /**
     * Файлы.
     *
     * @property content адреса файлов
     * @property description сопроводительный текст
     */
    class Files(val content: List<String>, val description: CharSequence? = null) : ShareContent() {

        /** Все ли файлы являются контактами. */
        val isContacts: Boolean
            get() = content.isNotEmpty() && content.all { Uri.parse(it).authority == ContactsContract.AUTHORITY }
    }
}
