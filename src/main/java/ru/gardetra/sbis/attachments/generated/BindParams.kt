package ru.gardetra.sbis.attachments.generated

import java.util.UUID

/**
 * Параметры подключения вложений
 */
class BindParams(
        /**
         * Код БЛ. Например, СВД
         */
        var blObject: String,
        /**
         * Идентификатор корневого каталога
         */
        var catalogId: UUID?,
        /**
         * Идентификатор задачи из CloudService.(Для папок)
         */
        var cloudObjectId: String?,
        /**
         * Идентификатор каталога (для подключения вложений)
         */
        var folderId: UUID?,
        /**
         * Разрешено ли присоедение вложений с нулевым размером
         */
        var emptyFileAttachmentAvailable: Boolean?,
        /**
         * Создавать ли в случае нахождения одного и того же файла(или каталоге) создавать его дубликат.
         */
        var createCopyIfExists: Boolean?,
        /**
         * загрузка больших файлов
         */
        var uploadLargeFiles: Boolean?
)
 {
    /**
     * Параметры подключения вложений
     * @constructor
     * blObject Код БЛ. Например, СВД.
     * catalogId Идентификатор корневого каталога.
     */
    constructor(blObject: String, catalogId: UUID?) : this(blObject, catalogId, cloudObjectId = null, folderId = null, emptyFileAttachmentAvailable = null, createCopyIfExists = null, uploadLargeFiles = null)

    /**
     * Дополнительные параметры подключения вложений
     */
    var additionalParameters: java.util.ArrayList<AdditionalParameter>? = null


    /**
     * Produces e.g.
     * "BindParams{blObject=X,catalogId=null,cloudObjectId=null,folderId=null,emptyFileAttachmentAvailable=null,createCopyIfExists=null,uploadLargeFiles=null}"
     * for BindParams("X", null). Unset nullable fields print as "null".
     */
    override fun toString(): String {
        var ret = this.javaClass.simpleName
        ret += "{"
        ret += "blObject=" + blObject
        ret += ",catalogId=" + catalogId
        ret += ",cloudObjectId=" + cloudObjectId
        ret += ",folderId=" + folderId
        ret += ",emptyFileAttachmentAvailable=" + emptyFileAttachmentAvailable
        ret += ",createCopyIfExists=" + createCopyIfExists
        ret += ",uploadLargeFiles=" + uploadLargeFiles
        ret += "}"
        return ret
    }
}
