/*
 * Enumerates six client actions as plain constants; unlike IdDocType, this enum is not Parcelable,
 * so it cannot go into a Parcel directly.
 */
package ru.gardetra.sbis.clients_decl.data

enum class ClientAllowedAction {
    /**
     * Информация
     */
    IS_INFO,

    /**
     * Ответственный
     */
    IS_RESPONSIBLE,

    /**
     * Перемещение
     */
    IS_MOVE,

    /**
     * Удаление
     */
    IS_DELETE,

    /**
     * Отметка
     */
    IS_MARK_TAG,

    /**
     * Фото
     */
    IS_PHOTO
}
