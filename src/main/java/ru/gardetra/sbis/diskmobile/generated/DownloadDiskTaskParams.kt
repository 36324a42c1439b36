package ru.gardetra.sbis.diskmobile.generated

/**
 * Параметры загрузки файла из диска (по ссылке)
 * @property url Ссылка для скачивания
 * @property fileId Уникальный идентификатор файла
 */
class DownloadDiskTaskParams(
        var url: String?,
        var fileId: String?) {

    override fun equals(other: Any?): Boolean {
        if (other !is DownloadDiskTaskParams) return false
        return url == other.url &&
                fileId == other.fileId
    }

    /**
     * Both fields may be null and then add 0; with both null the result is 17*31*31 = 16337.
     */
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + (url?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (fileId?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "DownloadDiskTaskParams{" +
                "url=" + url +
                ",fileId=" + fileId +
                "}"
    }

    /**
     * All-null instance, equal to any other built this way.
     */
    constructor() : this(
            url = null,
            fileId = null
    )
}
