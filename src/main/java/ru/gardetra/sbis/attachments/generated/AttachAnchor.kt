package ru.gardetra.sbis.attachments.generated

import java.util.Date

/**
 * Закладка на список файлов.
 * @property attachId Идентификатор файла, на котором стоит закладка.
 * @property fileName Имя файла.
 * @property modifyDate Дата и время последнего действия на файле (переименование, перемещение, изменение записи о файле).
 * @property creationDate Дата и время создания файла.
 */
class AttachAnchor(var attachId: Long, var fileName: String?,
                   var modifyDate: Date?, var creationDate: Date?) {

    /**
     * Builds an anchor from the file id alone, with the name and both dates null. Because equals()
     * compares all four fields, it is not equal to a fully filled anchor with the same attachId.
     */
    constructor(attachId: Long) : this(attachId, null, null, null)

    override fun equals(other: Any?): Boolean {
        return other is AttachAnchor &&
                attachId == other.attachId &&
                fileName == other.fileName &&
                modifyDate == other.modifyDate &&
                creationDate == other.creationDate
    }

    /**
     * Matches equals(): a null field adds 0. For example, attachId 5 with all other fields null
     * gives ((17*31+5)*31)*31*31 = 15848812. Larger values wrap silently in Int. All fields are
     * var, so changing one after the anchor is put into a hash set or map breaks lookup.
     */
    override fun hashCode(): Int {
        var __result = 17
        __result = 31 * __result + attachId.hashCode()
        __result = 31 * __result + (fileName?.hashCode() ?: 0)
        __result = 31 * __result + (modifyDate?.hashCode() ?: 0)
        __result = 31 * __result + (creationDate?.hashCode() ?: 0)
        return __result
    }

    override fun toString(): String {
        return "AttachAnchor" +
                "{attachId=" + attachId +
                ",fileName=" + fileName +
                ",modifyDate=" + modifyDate +
                ",creationDate=" + creationDate +
                "}"
    }
}
