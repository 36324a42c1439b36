package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import androidx.lifecycle.LifecycleObserver
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentAttachEvent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentFilesPickerConfig
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter

/**
 * Презентер списка вложений.
 * Расширяет список функциональностью, ориентированной на просмотр и скачивание вложений.
 */
interface AttachmentListViewerPresenter<VIEW: AttachmentListViewerView<*>>
    : BaseTwoWayPaginationPresenter<VIEW>, LifecycleObserver, AttachmentClickHandler, AttachmentActionClickHandler, AttachmentUploadActionClickHandler {

    /**
     * Признак необходимости показать запрос доступа.
     */
    fun setRequestAccessFeatureAvailability(isRequestAccessFeatureAvailable: Boolean)

    /**
     * Установить параметры фильтрации.
     */
    fun setAppliedFilterParams(params: AppliedFilterParams?) { }

    /**
     * Признак применения параметров после добавления вложений для получения количества и списка вложений,
     * в том числе скрытых, удалённых и прикрепления в виде ссылки.
     */
    fun setAppliedBindParams(appliedBindParams: AttachmentAppliedBindParams?)

    /**
     * Подключить компонент выбора файлов.
     */
    fun bindFilesPicker(filesPicker: SbisFilesPicker?)

    /**
     * Установить конфигурацию компонента выбора файлов.
     */
    fun setFilesPickerConfig(config: AttachmentFilesPickerConfig)

    /**
     * Запустить процесс после принятия пользователем решения о прикреплении обязательного вложения.
     */
    fun startAddRequiredAttachmentProcess(stubRequiredModel: AttachmentStubRequiredModel)

    /**
     * Обработать долгий клик по вложению.
     */
    override fun onAttachmentLongClick(attachmentModel: AttachmentModel) {
        // Adds no behaviour of its own: it calls the inherited default, so implementers that do
        // not override it keep that behaviour.
        super.onAttachmentLongClick(attachmentModel)
    }

    /**
     * Обработать нажатие на пункт меню добавления вложения ([AttachmentActionType]).
     */
    fun onBottomMenuClick()

    /**
     * Установить обработчики действий, применяемые в попапе детального просмотра.
     */
    fun setAttachmentDetailsAppliedActions(actions: List<AttachmentDetailsAppliedAction>)

    /**
     * Отменить процесс добавления вложений.
     */
    fun onCancelAddingConfirmed()

    /**
     * Восстановить процесс после подтверждения пользователем отмены добавления обязательных вложений.
     */
    fun applySavedState(savedState: AttachmentListViewerSavedState)

    /**
     * Ссылка на [AttachmentListViewerSavedState].
     */
    val savedState: AttachmentListViewerSavedState

    /**
     * Подписка на события генерируемые при прикреплении обязательных вложений.
     */
    val onAttachEvent: Flow<List<AttachmentAttachEvent>>

    /**
     * Установить набор доступных действий для всех вложений.
     */
    fun setAllowedActions(allowedActions: Set<AttachmentActionType>?, withRefresh: Boolean)

    /**
     * Обновить список вложений.
     */
    fun refresh(onlyFromCache: Boolean)

    /**
     * Вернуть поток, сигнализирующий об обработке произвольного состояния во время просмотра списка вложений.
     */
    fun attachmentListStateEvents(): Observable<AttachmentListState>

    /**
     * Установить параметры поиска каталога.
     */
    fun setCatalogParams(catalogParams: CatalogParams)

    /**
     * Вернуть текущий список вложений ([AttachmentVM]).
     */
    fun getAttachments(): List<AttachmentVM>

    /**
     * Название фичи в feature service, отвечающий за авторизацию в сервисе отображения файлов.
     */
    fun getFilesPickerFeatureKey(): String
}
