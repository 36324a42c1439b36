package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM

/**
 * Интерфейс вьювера списка вложений. Содержит контракт публичного API.
 */
public interface AttachmentListViewer: AttachmentAppliedActionClickEventProvider {

    /**
     * Текущие вложения.
     *
     * Для реактивного получения вложений, используйте [attachmentListStateEvents] или [attachmentListStateFlow].
     */
    public val attachments: List<AttachmentVM>

    /**
     * Подписаться на изменения состояния списка вложений.
     */
    @Deprecated(message = "Используйте вариант с Flow")
    public fun attachmentListStateEvents(): Observable<AttachmentListState>

    /**
     * Подписаться на изменения состояния списка вложений.
     */
    public fun attachmentListStateFlow(): Flow<AttachmentListState>

    /**
     * Параметры отправки.
     */
    public fun setAppliedBindParams(appliedBindParams: AttachmentAppliedBindParams?)

    /**
     * Установить сетап для picker-а файлов.
     */
    public fun setFilesPickerConfig(config: AttachmentFilesPickerConfig)

    /**
     * Задаёт применимые для вложений действия.
     */
    public fun setAllowedActions(allowedActions: Set<AttachmentActionType>?)

    /**
     * Устанавливает список действий, выполнение которых необходимо делегировать через фрагмент деталей вложения.
     *
     * @param actions действия, для которых нужно делегировать обработку представлению деталей вложения.
     */
    public fun setAttachmentDetailsAppliedActions(actions: List<AttachmentDetailsAppliedAction>)

    /**
     * Задаёт применимый для карточек вложений набор разрешённых действий.
     */
    public fun setAllowedActionsQuiet(allowedActions: Set<AttachmentActionType>?)

    /**
     * Установить доступность опции "Запросить доступ" на экране детальной информации о вложении.
     */
    public fun setRequestAccessFeatureAvailability(isRequestAccessFeatureAvailable: Boolean)

    /**
     * Обновить вложения.
     *
     * @param onlyFromCache - получить вложения только из кэша.
     */
    public fun refresh(onlyFromCache: Boolean)

    /**
     * Стартовать логику добавление вложения в плагин.
     */
    public fun startAddAttachmentProcess()

    /**
     * Стартовать логику добавление недостающих файлов вложения в плагин.
     *
     * @see startAddAttachmentProcess
     */
    public fun startAddRequiredAttachmentProcess(stubRequiredModel: AttachmentStubRequiredModel)

    /**
     * Подписка на событие добавления вложений.
     */
    public val onAttachEvent: Flow<List<AttachmentAttachEvent>>

    /**
     * Устанавливает параметры каталога.
     */
    public fun setCatalogParams(catalogParams: CatalogParams)

    /**
     * Установить параметры применяемых фильтров.
     */
    public fun setAppliedFilterParams(params: AppliedFilterParams?) {}
}
