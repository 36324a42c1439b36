package ru.gardetra.sbis.achievements.feature.document.domain.read

import androidx.annotation.WorkerThread
import javax.inject.Inject
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.DocumentMapper
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee.RecipientsPaginationFilter
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.piv_card.generated.PivCardController

/**
 * Вспомогательный объект, который загружает данные документа из контроллера
 * и преобразует их к внутреннему представлению достижения.
 */
@AchievementFragmentScope
internal class ViewingDataLoader(
    private val controller: PivCardController,
    private val readEmployeesUseCase: AchievementReadRecipientsUseCase,
    private val mapper: DocumentMapper,
    private val runWithDebounce: (action: () -> Unit) -> Unit,
) {

    /**
     * The injected constructor sends every load-more through the shared
     * DebounceActionHandler.INSTANCE. The primary constructor takes the runner as a parameter, so
     * another one, such as one that runs the action at once, can be passed instead.
     */
    @Inject
    constructor(
        controller: PivCardController,
        readEmployeesUseCase: AchievementReadRecipientsUseCase,
        mapper: DocumentMapper,
    ) : this(controller, readEmployeesUseCase, mapper, { action -> DebounceActionHandler.INSTANCE.handle(action) })

    /**
     * Выполняет дозагрузку сотрудников, следующих за [AchievementDocument.lastRecipient].
     * Размер пачки ограничен константой [DEFAULT_EMPLOYEES_PAGE_SIZE].
     * Загрузка выполняется через [runWithDebounce].
     *
     * @param isEdit признак режима редактирования, в котором дозагрузка не выполняется
     * @param document текущий документ, был получен ранее
     * @param updateState функция для обновления состояния документом с дозагруженными сотрудниками
     */
    @WorkerThread
    fun loadMoreEmployees(
        isEdit: Boolean,
        document: AchievementDocument,
        updateState: (DocCardReadUseCase.State<AchievementDocument>) -> Unit,
    ) = runWithDebounce {
        // This check runs inside the debounced action. A call made in edit mode still goes through
        // runWithDebounce but then ends without calling updateState.
        if (isEdit) return@runWithDebounce
        // Without a last recipient there is nothing to page from, so nothing is read and the state
        // is left unchanged.
        val lastRecipient = document.lastRecipient ?: return@runWithDebounce
        // Reads from the cache only, at most DEFAULT_EMPLOYEES_PAGE_SIZE recipients that follow
        // lastRecipient.
        val employees = readEmployeesUseCase.readRecipientsFromCache(
            filter = RecipientsPaginationFilter(
                docUUID = document.uuid,
                pageSize = DEFAULT_EMPLOYEES_PAGE_SIZE,
                anchor = lastRecipient.uuid,
            ),
            interactType = document.fundInteractType
        )

        // The page is appended to the recipients already held, so 10 loaded plus a page of 10
        // gives 20. Repeats are not filtered out here.
        updateState(DocCardReadUseCase.State.Success(document.copy(
            alreadyLoadedRecipients = document.alreadyLoadedRecipients + employees,
        )))
    }

    /**
     * Метод, читающий документ по [ViewingDocumentArgs.docUUID] из контроллера с синхронизацией.
     *
     * @param viewingArgs аргументы запуска сценария просмотра
     *
     * @return документ в формате внутренней модели достижения или null, если документ не получен
     */
    @WorkerThread
    fun readDocumentAndSync(
        viewingArgs: ViewingDocumentArgs,
    ): AchievementDocument? {
        // A null result from the controller is returned as null, and the mapper runs only on a
        // document.
        return controller.readDocument(viewingArgs.docUUID, viewingArgs.activeEvent)?.let(mapper::invoke)
    }

    /**
     * Метод, читающий документ по [ViewingDocumentArgs.docUUID] из кэша контроллера.
     *
     * @param viewingArgs аргументы запуска сценария просмотра
     *
     * @return документ в формате внутренней модели достижения или null, если документ не получен
     */
    @WorkerThread
    fun readDocumentFromCache(
        viewingArgs: ViewingDocumentArgs,
    ): AchievementDocument? {
        // Calls readDocumentRefresh with the same arguments as readDocumentAndSync. A null result
        // is returned without mapping.
        return controller.readDocumentRefresh(
            viewingArgs.docUUID,
            viewingArgs.activeEvent
        )?.let(mapper::invoke)
    }
}
