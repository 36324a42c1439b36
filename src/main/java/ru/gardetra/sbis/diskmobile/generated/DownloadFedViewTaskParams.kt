/*
 * Pairs fileId and blObject for a fedview download, both non-null, and compares, hashes and prints
 * them by value; there is no no-argument constructor.
 */
package ru.gardetra.sbis.diskmobile.generated

/**
 * Параметры загрузки fedview файла
 * @property fileId Идентификатор файла
 * @property blObject Идентификатор объекта БЛ
 */
class DownloadFedViewTaskParams(
        var fileId: String,
        var blObject: String) {

    override fun equals(other: Any?): Boolean {
        if (other !is DownloadFedViewTaskParams) return false
        return fileId == other.fileId &&
                blObject == other.blObject
    }

    /**
     * Field order matters: fileId is multiplied by 31 once more than blObject, so swapping the two
     * values generally changes the hash.
     */
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + fileId.hashCode()
        hashCode = hashCode * 31 + blObject.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "DownloadFedViewTaskParams{" +
                "fileId=" + fileId +
                ",blObject=" + blObject +
                "}"
    }
}
