package ru.gardetra.sbis.signature.authority.details.presentation

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView

/**
 * Интерфейс для View экрана "Детали доверенности".
 */
internal interface AuthorityDetailsView : BaseCardView<ListData, StubViewContent> {

    /** Установить доступность свайпа для возврата на предыдущий экран. */
    fun setSwipeBackEnabled(enabled: Boolean)

    /** Отобразить диалог подтверждения выхода с экрана. */
    fun showExitConfirmationDialog()

    /** Отобразить меню с вариантами значений для периода действия доверенности. */
    fun showSelectPeriodMenu(options: List<BottomSheetOption>)

    /** Отобразить выбор периода. */
    fun showPeriodPicker(datePickerParams: DatePickerParams)

    /** Отобразить сообщение [text] в Toast. */
    fun showToast(text: CharSequence)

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

    /** Установить видимость кнопки "Доверить". */
    fun applyEntrustBtnVisibility(isVisible: Boolean)
}
