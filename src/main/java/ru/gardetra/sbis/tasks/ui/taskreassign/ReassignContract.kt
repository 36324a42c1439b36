package ru.gardetra.sbis.tasks.ui.taskreassign

import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.task_common.data.Phase
import ru.gardetra.sbis.tasks.certificate_activation.Certificate
import ru.gardetra.sbis.tasks.ui.common.attachment.AttachmentItem
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageSaveKeys

/**
 * Contract of the reassignment screen. The view renders state and passes user input on, while the
 * presenter decides what to load, check and send. Both sides extend the selection window contract,
 * so everything it declares must be implemented too.
 */
interface ReassignContract {

    /**
     * Besides rendering, the view must supply the comment text and attachments on demand. Its
     * tryToCreate methods may return null when the needed component is absent, so the presenter
     * has to cope with those items missing.
     */
    interface View : SelectionWindowContract.View {
        /**
         * Comment text currently held by the view. It is read-only here, and the presenter changes
         * it only through setComment.
         */
        val comment: String

        fun setComment(comment: String)

        /**
         * taskType is a plain string, not an enum, and is passed to the view as given.
         */
        fun requestComment(taskType: String)

        /**
         * The star projection lets the list hold attachment items with any payload type. Readers
         * can only treat a payload as its upper bound.
         */
        val attachments: List<AttachmentItem<*>>

        /**
         * Выбрать участника для переадресации.
         *
         * @param title              диалог - заголовок.
         * @param personId           идентификатор текущего исполнителя
         * @param firstNameOnly      флаг, указывающий каким именем искать ответственного в КД
         */
        fun pickPersonForReassignment(title: String, subtitle: String?, personId: Long?, firstNameOnly: Boolean)

        /**
         * Показать сообщение о том, что данные успешно загружены.
         */
        fun notifyDataLoaded()

        /**
         * Показать экран, извещающий о том, что данные загружены. В нашем случае данные - это фазы для переадресации.
         *
         * @param items добавляемые элементы экрана, сгруппированные по фазам
         */
        fun showData(items: List<ReassignItemViewModel>)

        /**
         * Показать сообщение о том, что полученные данные пусты.
         */
        fun notifyNoData()

        /**
         * Показать ошибку загрузки.
         *
         * @param error сообщение об ошибке
         * @param show  показать ли сообщение
         */
        fun notifyLoadingError(error: String, show: Boolean)

        /**
         * Показать сообщение об ошибке загрузки. Сообщение содержит стоковый текст
         */
        fun showLoadingErrorMessage()

        /**
         * Показать сообщение об отсутствии данных.
         */
        fun showNoDataErrorMessage()

        /**
         * Показать сообщение об успехе переадресации.
         */
        fun onReassignSuccess(message: String, taskUuid: String?)

        /**
         * Показать сообщение о сбое переадресации.
         *
         * @param error переданное сообщение о транспортной ошибке.
         */
        fun onReassignFailure(error: String)

        /**
         * Показать прогресс загрузки.
         */
        fun showLoadingProgress()

        /**
         * Скрыть прогресс загрузки.
         */
        fun hideLoadingProgress()

        /**
         * Показать прогресс выполнения запроса.
         */
        fun showExecutingProgress()

        /**
         * Скрыть прогресс выполнения запроса.
         */
        fun hideExecutingProgress()

        /**
         * Показать сообщение о том, что для переадресации нужно заполнить комментарий
         */
        fun showNeedComment()

        /**
         * Показать хедер выбора исполнителя
         * @param message сообщение для отображения
         */
        fun showExecutorSelectionHeader(message: String)

        /**
         * Скрыть хедер выбора участников
         */
        fun hideExecutorSelectionHeader()

        /**
         * Скрыть клавиатуру
         */
        fun hideKeyboard()

        /**
         * Показать сообщение о том, что нужно выбрать исполнителя
         */
        fun showNeedToSelectExecutorsMessage(resourceId: Int)

        /**
         * Показать сообщение об исполнителе по умолчанию
         */
        fun showDefaultExecutorMessage()

        /**
         * Показать сообщение о том, что невозможно произвести переадресацию из-за
         * проблем с подключением.
         */
        fun showConnectionError()

        /**
         * Показать ошибку переадресации.
         */
        fun showReassignError(error: String)

        /**
         * Показать экран активации сертификата.
         */
        fun showCertificateActivatingFragment(certificate: Certificate, taskId: Long, passageId: Long)

        /**
         * Показать сообщение с информацией
         *
         * @param message информационное сообщение
         */
        fun showToast(message: CharSequence)

        /**
         * Показать диалог ожидания сертификата.
         */
        fun showWaitForCertificateProgressDialog()

        /**
         * Скрыть диалог ожидания сертификата.
         */
        fun hideWaitForCertificateProgressDialog()

        /**
         * Try to create instance of [MessagePanelItemViewModel] if the required component is available
         * @return required viewModel if it can be created, else - null
         */
        fun tryToCreateMessagePanelItemViewModel(): MessagePanelItemViewModel?

        /**
         * Try to create instance of [AdditionalContentItemViewModel] if the required component is available
         * @return required viewModel if viewModel can be created, else - null
         */
        fun tryToCreateAdditionalContentItemViewModel(): AdditionalContentItemViewModel?

        /**
         * Notify view about next phase recipients selection
         *
         * @param data chosen phases
         */
        fun notifyNextPhasesRecipientsSelectionDone(data: List<Phase>)
    }

    /**
     * Bound through SelectionWindowContract.Presenter to ReassignContract.View, so it works with
     * this view type only.
     */
    interface Presenter : SelectionWindowContract.Presenter<ReassignContract.View> {
        /**
         * Перезагрузить переадресации.
         */
        fun refreshData()

        /**
         * Установить делегирование ввода комментария
         */
        fun setDelegateCommentInput(delegate: Boolean)

        /**
         * Установить данные для выбора переадресации фаз
         *
         * @param taskReglamentUuid идентификатор регламента задачи
         * @param nextPhase         список фаз
         */
        fun setNextPhaseRecipientSelectionData(taskReglamentUuid: String, nextPhase: List<Phase>, passageUUID: String)

        /**
         * Takes no arguments and clears the comment selection state as a whole rather than a
         * single field.
         */
        fun resetCommentSelectionData()

        /**
         * Скрыть следующую фазу и стрелку.
         */
        fun setHideNextPhaseAndArrow(hide: Boolean)

        /**
         * Выбрать ответственных для переадресации.
         *
         * @param connectionUuids UUID подключений
         */
        fun onExecutorsSelected(connectionUuids: List<String>)

        /**
         * Обработать ошибку отсутствия провайдера комментария.
         */
        fun onCommentProviderNotFound()

        /**
         * Устанавить uuid редактируемого комментария.
         *
         * @param uuidComment UUID комментария
         * @param commentText текст комментария
         */
        fun setSelectedComment(uuidComment: String, commentText: String)

        /**
         * Событие нажатия на кнопку "принять" хедере выбора участника
         *
         */
        fun onExecutorSelectionHeaderAcceptPressed()

        /**
         * Событие нажатия на кнопку "вернуться" хедере выбора участника
         *
         */
        fun onExecutorSelectionHeaderBackPressed()

        /**
         * Событие нажатия на кнопку активации сертификата.
         */
        fun onCertificateActivated()

        /**
         * Событие отмены активации сертификата.
         */
        fun onCertificateActivationCanceled()

        /**
         * Событие скрытия переадресации.
         */
        fun onCloseContent()

        /**
         * Сохранить информацию об идентификаторах задачи
         */
        fun setTaskIdentifiers(taskIdentifiers: TaskIdentifiers)

        /**
         * Nullable: callers must handle the case where no draft save keys exist instead of
         * assuming a default.
         */
        val draftSaveKey: MessageSaveKeys?

        /**
         * Установить показ прогресс бара загрузки в момент открытия окна
         */
        fun setShowLoadingProgress(showLoading: Boolean)

        /**
         * Установить идентификатор регламента задачи
         */
        fun setTaskReglamentUuid(taskHasReassignments: String)

        /**
         * В зависимости от переданного флага необходимо релизовать проверку подключения
         */
        fun setShouldCheckConnection(shouldCheckConnection: Boolean)
    }
}
