package ru.gardetra.sbis.attachments.decl.v2

/** Тип прав пользователя на папку */
enum class AttachmentListRightsType {
    /**
     * Declaration order matters because rights checks compare ordinals, so keep it ascending.
     */
    EMPTY,
    CAN_READ,
    CAN_READ_PLUS,
    CAN_WRITE
}
