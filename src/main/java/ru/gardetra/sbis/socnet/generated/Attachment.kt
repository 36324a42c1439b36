/*
 * Stores metadata for a file attachment: its id, name, size, folder flag, original and preview
 * paths, and flags. Every field is mutable. Equality, hashing and the text form each cover all ten
 * fields in the same order, so they stay consistent. The no-argument constructor fills in empty
 * strings, zero sizes and false flags.
 */
package ru.gardetra.sbis.socnet.generated

/**Класс с информацией о вложении (файле). */
class Attachment (
        /**uuid файла. */
        var id: String,
        /**Имя файла. */
        var name: String,
        /**Ширина. */
        var width: Long,
        /**Высота. */
        var height: Long,
        /**Является ли папкой. */
        var isFolder: Boolean,
        /**Путь для скачивания оригинала. */
        var url: String,
        /**Путь для превью. */
        var uri: String,
        /**Есть ли превью. */
        var hasPreview: Boolean,
        /**Уровень защиты. */
        var encrypted: Boolean,
        /**Есть ли иконка. */
        var hasIcon: Boolean
) {
    /** Конструктор со значениями по умолчанию */
    constructor(): this("", "", 0L, 0L, false, "", "", false, false, false)
    /**
     * Two attachments are equal only when all ten fields match, including both paths and every
     * flag. Two default-constructed instances therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Attachment
                && this.id.equals(other.id)
                && this.name.equals(other.name)
                && this.width.equals(other.width)
                && this.height.equals(other.height)
                && this.isFolder.equals(other.isFolder)
                && this.url.equals(other.url)
                && this.uri.equals(other.uri)
                && this.hasPreview.equals(other.hasPreview)
                && this.encrypted.equals(other.encrypted)
                && this.hasIcon.equals(other.hasIcon)
    }

    /**
     * Starts at 17 and folds in each field by multiplying by 31 and adding the field's hash, over
     * the same fields that equals uses. Because the fields are vars, changing one after the object
     * is put into a hashed collection changes its hash, and the collection can no longer find it.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + this.id.hashCode()
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.width.hashCode()
        result = 31 * result + this.height.hashCode()
        result = 31 * result + this.isFolder.hashCode()
        result = 31 * result + this.url.hashCode()
        result = 31 * result + this.uri.hashCode()
        result = 31 * result + this.hasPreview.hashCode()
        result = 31 * result + this.encrypted.hashCode()
        result = 31 * result + this.hasIcon.hashCode()
        return result
    }

    /**
     * Prints every field, paths included, with no quoting. An empty string therefore shows as
     * nothing after its "=".
     */
    override fun toString(): String {
        var output = "Attachment{"
        output += "id=" + this.id
        output += ",name=" + this.name
        output += ",width=" + this.width
        output += ",height=" + this.height
        output += ",isFolder=" + this.isFolder
        output += ",url=" + this.url
        output += ",uri=" + this.uri
        output += ",hasPreview=" + this.hasPreview
        output += ",encrypted=" + this.encrypted
        output += ",hasIcon=" + this.hasIcon
        output += "}"
        return output
    }
}
