package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Результирующая модель после добавления/удаления связи клиента с папкой в Сервис.
 */
@Keep
data class ClientFolderLinkResult(
    /**
     * Идентификатор записи в БД.
     */
    var id: Int = 0,
    /**
     * Действие над папкой (добавление, удаление).
     * @see ClientFolderLinkResult.Companion
     */
    var action: String = "",
    /**
     * Идентификатор клиента.
     */
    var clientId: Long = 0L,
    /**
     * Тип клиента/папки (ООО, ОАО, Физ. лицо и так далее).
     */
    var kind: Long = 0L,
    /**
     * Идентификатор папки клиента.
     */
    var folderId: Long = 0L,
    /**
     * Наименование папки.
     */
    var name: String = ""
) {
    /**
     * These are the values action takes. The default empty action matches neither, so a freshly
     * constructed ClientFolderLinkResult() is neither added nor deleted.
     */
    companion object {
        /** Действие: связь клиента с папкой добавлена. */
        const val LINK_ADDED: String = "ADD"
        /** Действие: связь клиента с папкой удалена. */
        const val LINK_DELETED: String = "DELETE"
    }
}
