package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row

/**
 * Типы view на основе [AttachmentRowItemViewHolder].
 */
enum class AttachmentRowItemViewHolderTypes(
    /**
     * Код типа view для [androidx.recyclerview.widget.RecyclerView.Adapter].
     */
    val value: Int
) {

    /**
     * Дирректория в [AttachmentRowItemViewHolder].
     */
    FOLDER(111),

    /**
     * Вложение в виде файла СБИС.Знания.
     */
    KNOWLEDGE(333)

}
