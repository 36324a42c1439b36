package ru.gardetra.sbis.signature.authority.details.presentation

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.signature.authority.details.presentation.data.Option

/**
 * Интерфейс для View экрана "Детали доверенности".
 */
internal interface AuthorityDetailsView : BaseCardView<ListData, StubViewContent> {

    /** Установить доступность свайпа для возврата на предыдущий экран. */
    fun setSwipeBackEnabled(enabled: Boolean)

    /** Отобразить диалог подтверждения выхода с экрана. */
    fun showExitConfirmationDialog()

    /** Отобразить меню с вариантами значений для периода действия доверенности. */
    fun showSelectPeriodMenu(periodOptions: List<Option>)

    /** Отобразить выбор периода. */
    fun showPeriodPicker(
        receiverKey: String,
        rangeStart: Calendar?,
        rangeEnd: Calendar?,
        selectionType: SbisPeriodPickerSelectionType
    )

    /** Отобразить всплывающее сообщение [message] в стиле [style]. */
    fun showMessage(message: String, style: SbisPopupNotificationStyle = SbisPopupNotificationStyle.ERROR)

    /** Изменить видимость диалога прогресса [visible]. */
    fun applyProgressDialogVisibility(visible: Boolean)

    /** Изменить состояния тулбара по действию [action]. */
    fun applyToolbarAction(action: AuthorityDetailsToolbarAction?)

    /** Отобразить диалог отзыва доверенности. */
    fun showRevocationDialog(model: SignatureAuthorityModel)

    /** Отобразить экран выбора абонента. */
    fun showSubjectSelectionScreen(config: RecipientSelectionConfig)

    /** Закрыть экран. */
    fun finish()

    /** Скоуп корутин, живущий, пока жив экран. */
    val scope: CoroutineScope

    /** Установить видимость кнопки "Доверить". */
    fun applyEntrustBtnVisibility(isVisible: Boolean)
}
