package ru.gardetra.sbis.communicator.sbis_conversation.utils

/**
 * Якорь, к которому прикреплен список тегов.
 *
 * @property TAGS_LINE прикреплен к линии тегов
 * @property MENU прикреплен к меню
 */
enum class ConversationTagsPickerAnchor {
    TAGS_LINE,
    MENU
}
