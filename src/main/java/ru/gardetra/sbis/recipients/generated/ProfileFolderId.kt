package ru.gardetra.sbis.recipients.generated

import java.util.UUID

/**
 * Идентификатор места работы сотрудника, то есть его связи с организацией/папкой
 */
class ProfileFolderId (
        /**
         * Uuid папки
         * @return Uuid папки
         */
        var folderUuid: UUID
) {

    /** {@inheritDoc}  */
    override fun equals(other: Any?): Boolean {
        // Equality depends only on folderUuid. Default-constructed instances all compare equal
        // through the zero UUID.
        return if (other is ProfileFolderId) {
            this.folderUuid == other.folderUuid
        } else {
            false
        }
    }

    /** {@inheritDoc}  */
    override fun hashCode(): Int {
        var __h = 17
        // For example, a folderUuid hashCode of 2 gives 17 * 31 + 2 = 529.
        __h = (__h * 31 + this.folderUuid.hashCode())
        return __h
    }

    /** {@inheritDoc}  */
    override fun toString(): String {
        var ret = "ProfileFolderId{"
        ret += "folderUuid=" + this.folderUuid
        ret += "}"
        return ret
    }

    /**
     * Создает пустой экземпляр c нулевым UUID
     */
    constructor() : this(UUID(0, 0))
}
