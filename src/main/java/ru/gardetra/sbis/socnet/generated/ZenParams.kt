/*
 * Holds the values for opening a "ДЗен" card: an attachment, a dominant colour string and a
 * dark-theme flag, each mutable with a default. Equality, hash code and text form all use these
 * three fields.
 */
package ru.gardetra.sbis.socnet.generated

/**
 * Параметры для открытия карточки "ДЗен".
 */
class ZenParams(
    /**
    Объект вложения, содержащий основную информацию.
     */
    var attachment: Attachment = Attachment(),
    /**
    Основной цвет на преобразованном изображении.
     */
    var dominantColor: String = "",
    /**
    Флаг: темная или светлая тема.
     */
    var isDarkTheme: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        // Null or an object of another type is never equal.
        if (other !is ZenParams) return false
        return attachment == other.attachment
                && dominantColor == other.dominantColor
                && isDarkTheme == other.isDarkTheme
    }

    override fun hashCode(): Int {
        // Starts at 17 and, for each field in turn, multiplies by 31 before adding that field's
        // hash, so objects equal under equals give the same result.
        var result = 17
        result = 31 * result + attachment.hashCode()
        result = 31 * result + dominantColor.hashCode()
        result = 31 * result + isDarkTheme.hashCode()
        return result
    }

    override fun toString(): String {
        var str = "ZenParams{"
        str += "attachment=" + attachment
        str += ",dominantColor=" + dominantColor
        str += ",isDarkTheme=" + isDarkTheme
        str += "}"
        return str
    }
}
