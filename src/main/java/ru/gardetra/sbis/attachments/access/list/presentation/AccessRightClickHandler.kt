package ru.gardetra.sbis.attachments.access.list.presentation

/** Обработчик нажатий на элемент списка прав доступа. */
interface AccessRightClickHandler {

    /** Нажатие на право доступа [accessRightVM]. */
    fun onAccessRightClick(accessRightVM: AccessRightVM)

    /** Нажатие на значок срока действия права [accessRightVM]. */
    fun onExpireDateTimeIconClick(accessRightVM: AccessRightVM)
}
