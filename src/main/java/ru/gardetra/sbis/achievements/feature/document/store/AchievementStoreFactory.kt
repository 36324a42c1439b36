package ru.gardetra.sbis.achievements.feature.document.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.CreationDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.DocumentOpenArgs
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.SelectionMapper
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager

/**
 * Создание [AchievementStore] с переданным состоянием.
 *
 * @property storeFactory фабрика, создающая MVI хранилище.
 * @property interactor интерактор, выполняющий логику заведения достижения.
 * @property readEmployeesUseCase слой чтения выбранных сотрудников.
 * @property recipientSelectionManager менеджер получения выбранных сотрудников из внешнего SDK.
 * @property isTablet признак того, что запущено на планшете.
 * @property args аргументы, предоставленные на открытие документа.
 * @property selectionMapper Маппер для выборки получателей
 */
@AchievementFragmentScope
@ExcludeFromCoverageGenerated
internal class AchievementStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: AchievementEditInteractor,
    private val readEmployeesUseCase: AchievementReadRecipientsUseCase,
    private val recipientSelectionManager: RecipientSelectionResultManager,
    @Named("isTablet")
    private val isTablet: Boolean,
    private val args: DocumentOpenArgs,
    private val selectionMapper: SelectionMapper
) {

    fun create(
        stateKeeper: StateKeeper
    ): AchievementStore {
        // This state is used only when the state keeper has nothing saved. Viewing args make the
        // document viewed, and only creation args open it in edit mode.
        val initialState = State(
            isViewing = args is ViewingDocumentArgs,
            docType = args.docType,
            isTablet = isTablet,
            isEdit = args is CreationDocumentArgs
        )
        // Состояние сохраняется и восстанавливается по ключу класса State.
        val stateKey = State::class.toString()
        // A state restored from the state keeper takes priority over the initial state built from
        // args. With autoInit set, the store starts as soon as it is created.
        val store = storeFactory.create(
            name = AchievementStore::class.java.toString(),
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class) ?: initialState,
            bootstrapper = SimpleBootstrapper<Unit>(),
            executorFactory = {
                AchievementExecutor(
                    interactor = interactor,
                    readEmployeesUseCase = readEmployeesUseCase,
                    recipientSelectionManager = recipientSelectionManager,
                    selectionMapper = selectionMapper
                )
            },
            reducer = AchievementReducer()
        )

        // The state is saved under the same key it is consumed from, so the latest store state
        // survives recreation. With a different key, the restored state would be lost and the
        // store would start again from args.
        stateKeeper.register(stateKey) { store.state }

        // The wrapper keeps args, so isCreation depends only on how the document was opened and
        // not on restored state.
        return AchievementStoreImpl(store, args)
    }
}
