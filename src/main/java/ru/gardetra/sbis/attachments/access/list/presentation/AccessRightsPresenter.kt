package ru.gardetra.sbis.attachments.access.list.presentation

import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter

/** Презентер списка прав доступа вложения. */
internal interface AccessRightsPresenter : BaseTwoWayPaginationPresenter<AccessRightsView>, AccessRightClickHandler {

    /** Закрыт контент изменения права доступа. */
    fun onChangeAccessRightContentClosed()

    /** Нажата кнопка "Предоставить доступ". */
    fun onProvideBtnClick()
}
