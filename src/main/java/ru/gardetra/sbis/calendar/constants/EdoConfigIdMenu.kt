/*
 * Maps each menu item and section to the string id used in the document configuration.
 */
package ru.gardetra.sbis.calendar.constants

/**
 * Перечисление идентификаторов элементов, используемых в конфигурации документов СБИС.
 */
enum class EdoConfigIdMenu(val idName: String){
    MENU_IMPORTANT("showMarksPanel"),
    MENU_SEND_AGREEMENT("sendToAgreement"),
    MENU_ATTACHMENT("attachments"),
    MENU_DELETE("deleteDocument"),
    MENU_GET_LINK("getLinkRoot"),
    /**
     * Has the same idName as MENU_ATTACHMENT, so looking up by idName alone cannot tell these two
     * entries apart.
     */
    SECTION_ATTACHMENT("attachments"),
    SECTION_ADDITIONAL_FIELDS("complementaryFields"),
    SECTION_TIMELINE("timeline");
}
