/*
 * Holds the title, message and OK-button texts of one dialog as mutable strings, and gives value
 * equality, a hash and a text form, all built from those three fields.
 */
package ru.gardetra.sbis.lang.generated

/**
 * Модель сообщения о неподдерживаемом языке при редиректе на просмотр
 */
class UnsupportedLanguageMessage {
    /**
     * Заголовок диалога
     */
    var title: String
    /**
     * Сообщение
     */
    var message: String
    /**
     * Текст кнопки Хорошо
     */
    var okText: String


    constructor(title: String, message: String, okText: String) {
        this.title = title
        this.message = message
        this.okText = okText
    }

    /**
     * All three texts start as empty strings.
     */
    constructor() : this("", "", "")

    /**
     * Null or any other type gives false; otherwise all three texts must match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is UnsupportedLanguageMessage) {
            return false
        }
        val o = other as UnsupportedLanguageMessage
        return this.title == o.title && this.message == o.message && this.okText == o.okText
    }

    /**
     * Uses the same fields as equals, so equal messages hash alike. The fields are mutable, so
     * changing one while the object sits in a hash-based collection changes its hash there.
     */
    override fun hashCode(): Int {
        var r = 17
        r = 31 * r + title.hashCode()
        r = 31 * r + message.hashCode()
        r = 31 * r + okText.hashCode()
        return r
    }

    override fun toString(): String {
        var r = "UnsupportedLanguageMessage{"
        r += "title=$title"
        r += ",message=$message"
        r += ",okText=$okText"
        r += "}"
        return r
    }
}
