package ru.gardetra.sbis.attachments.access.control.presentation

import ru.gardetra.sbis.attachments_mobile.generated.AccessRightType

/** Обработчик выбора типа доступа. */
interface AccessRightTypeClickHandler {

    /** Выбран тип доступа [accessRightType]. */
    fun onAccessRightTypeClick(accessRightType: AccessRightType)
}
