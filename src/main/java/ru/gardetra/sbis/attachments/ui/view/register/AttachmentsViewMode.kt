/*
 * Lists the two display modes of an attachments list. Each pairs an item-size dimension resource
 * with an internal integer code.
 */
package ru.gardetra.sbis.attachments.ui.view.register

import androidx.annotation.DimenRes
import ru.gardetra.sbis.common_attachments.R

/**
 * Режим представления списка вложений.
 *
 */
enum class AttachmentsViewMode(
    @DimenRes
    val size: Int,
    internal val attrCode: Int
) {
    REGISTRY(
        size = R.dimen.attachments_item_size_default,
        attrCode = 1
    ),
    MESSAGE(
        size = R.dimen.attachments_item_size_message,
        attrCode = 2
    );

    /**
     * DEFAULT is the same REGISTRY constant, so comparisons with REGISTRY by identity hold.
     */
    companion object {
        /**
         * Вид представления данных, используемый по умолчанию.
         */
        val DEFAULT = REGISTRY
    }
}
