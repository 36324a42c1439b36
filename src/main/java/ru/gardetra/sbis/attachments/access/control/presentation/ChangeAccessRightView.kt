package ru.gardetra.sbis.attachments.access.control.presentation

import ru.gardetra.sbis.attachments.generated.AccessRightType

/**
 * Протокол экрана для взаимодействия с [ChangeAccessRightPresenter].
 */
interface ChangeAccessRightView {

    /**
     * Обновить текущий тип доступа.
     */
    fun updateCurrentAccessRightType(accessRightType: AccessRightType)

    /**
     * Обновить изменяемый тип доступа.
     */
    fun updateChangingAccessRightType(accessRightType: AccessRightType?)

    /**
     * Показать сообщение.
     */
    fun showMessage(message: String)
}
