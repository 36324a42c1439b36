/*
 * Groups a file UUID, a target file name and folder, and a DownloadVariant, with value-based
 * equals, hashCode and toString over all four.
 */
package ru.gardetra.sbis.diskmobile.generated

import java.util.UUID

/**
 * Параметры для загрузки файла.
 * @property id Идентификатор файла
 * @property fileName Имя файла с расширением
 * @property pathTo Путь к целевой папке
 * @property opParams Вариант загрузки
 */
class DownloadParams(
        var id: UUID?,
        var fileName: String?,
        var pathTo: String?,
        var opParams: DownloadVariant) {

    /**
     * opParams is compared with DownloadVariant's own equals, so two instances match only if that
     * type also compares by value.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DownloadParams) return false
        return id == other.id &&
                fileName == other.fileName &&
                pathTo == other.pathTo &&
                opParams == other.opParams
    }

    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + (id?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (fileName?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (pathTo?.hashCode() ?: 0)
        hashCode = hashCode * 31 + opParams.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "DownloadParams{" +
                "id=" + id +
                ",fileName=" + fileName +
                ",pathTo=" + pathTo +
                ",opParams=" + opParams +
                "}"
    }

    /**
     * Each no-argument instance gets its own new DownloadVariant, so opParams is never null even
     * while the other fields are.
     */
    constructor() : this(
            id = null,
            fileName = null,
            pathTo = null,
            opParams = DownloadVariant()
    )
}
