package ru.gardetra.sbis.attachments.ui.v2.item.table

/**
 * Ключи кэшей [ViewHolder] для табличного лэйаута вложений.
 *
 * Для переиспользования ViewHolder для вложений табличного лэйаута их типы должны быть уникальными.
 *
 * @property value Значение ключа кэша вида ViewHolder.
 */
enum class AttachmentTableItemViewHolderTypes(val value: Int) {
    /**
     * These values serve as RecyclerView view type keys, so they must not repeat.
     */
    FILE(value = 1),
    FOLDER(value = 2),
    UPLOADING_FILE(value = 3)
}
