/*
 * View-type ids for card items in a RecyclerView; each entry's value is the id.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card

enum class AttachmentCardItemViewHolderTypes(val value: Int) {
    FOLDER_S(11),
    FOLDER_M(22),
    FOLDER_L(33),
    FOLDER_XL(44),

    FILE_WITHOUT_TITLE(55),
    FILE_WITH_TITLE(66),

    KNOWLEDGE(77),
}
