/*
 * Carries the four request values for fetching an encrypted file and compares, hashes and prints
 * them by value; a no-argument constructor is also provided.
 */
package ru.gardetra.sbis.diskmobile.generated

/**
 * Параметры загрузки зашифрованного файла
 * @property blObject Идентификатор БЛ
 * @property fileId Идентификатор файла
 * @property pass Пароль доступа
 * @property stamp Уникальный номер для запроса (опц)
 */
class DownloadDecryptTaskParams(
        var blObject: String,
        var fileId: String,
        var pass: String?,
        var stamp: String?) {

    override fun equals(other: Any?): Boolean {
        if (other !is DownloadDecryptTaskParams) return false
        return blObject == other.blObject &&
                fileId == other.fileId &&
                pass == other.pass &&
                stamp == other.stamp
    }

    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + blObject.hashCode()
        hashCode = hashCode * 31 + fileId.hashCode()
        // Nullable pass and stamp add 0, so with both null the last two steps just multiply the
        // running value by 31 twice.
        hashCode = hashCode * 31 + (pass?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (stamp?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "DownloadDecryptTaskParams{" +
                "blObject=" + blObject +
                ",fileId=" + fileId +
                ",pass=" + pass +
                ",stamp=" + stamp +
                "}"
    }

    /**
     * Fills the required fields with empty strings, so any two instances built this way are equal
     * and hash alike.
     */
    constructor() : this(
            blObject = "",
            fileId = "",
            pass = null,
            stamp = null
    )
}
