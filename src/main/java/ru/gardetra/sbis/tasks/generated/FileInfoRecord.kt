package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * <p>Запись файла вложения.</p>
 * A blank record has zero id and size, empty strings, a null change date and no rights.
 */
@Keep
data class FileInfoRecord(

    var id: Long = 0,

    var uuid: String = "",

    var fileName: String = "",

    var name: String = "",

    var ext: String = "",

    var version: String = "",

    /**
     * <p>Дата изменения.</p>
     */
    var change: Date? = null,

    /**
     * <p>Тип объекта.</p>
     */
    var objectType: String = "",

    var filePath: String = "",

    var diskUuid: String = "",

    var canView: Boolean = false,

    var canEdit: Boolean = false,

    var canDelete: Boolean = false,

    /**
     * <p>Размер в байтах.</p>
     */
    var size: Long = 0

){}
