package ru.gardetra.sbis.communication_decl.crm

/**
 * Тип элемента иерархии каналов CRM.
 */
enum class CrmChannelType {
    CHANNEL_FOLDER,
    CHANNEL,
    OPEN_LINE,
    CONTACT,
    CHANNEL_FOLDER_GROUP,
    CHANNEL_GROUP_TYPE
}
