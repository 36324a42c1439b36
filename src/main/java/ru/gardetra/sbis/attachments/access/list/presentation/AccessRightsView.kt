package ru.gardetra.sbis.attachments.access.list.presentation

import ru.gardetra.sbis.attachments.base.presentation.ViewShowingStubContent
import ru.gardetra.sbis.attachments_mobile.generated.AccessRight
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView

/** View списка прав на доступ к вложению. */
internal interface AccessRightsView : BaseTwoWayPaginationView<AccessRightVM>, ViewShowingStubContent {

    /** Показать сообщение об ошибке. */
    fun showError(message: String)

    /** Показать сообщение. */
    fun showMessage(message: String)

    /**
     * Показать контент для изменения права доступа к вложению [right].
     */
    fun showChangeAccessRightContent(right: AccessRight)

    /** Показать кнопку "Предоставить доступ". */
    fun showProvideBtn()

    /** Скрыть кнопку "Предоставить доступ". */
    fun hideProvideBtn()

    /** Показать диалог с загрузкой. */
    fun showProgressDialog()

    /** Скрыть диалог с загрузкой. */
    fun hideProgressDialog()

}
