/*
 * Assembles the disk list store: it builds a default state from the initial list params and
 * replaces it with a state restored from the state keeper when one was saved. It then creates an
 * MVIKotlin store whose executor gets chips use cases, the folder-data use case and details args
 * built for this component. The result is wrapped together with the passed action store. Saving
 * and restoring use the same key, so the two calls must stay in sync.
 */
package ru.gardetra.sbis.disk.diskmain.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.disk.action_performer.store.DiskActionStore
import ru.gardetra.sbis.disk.diskmain.list_component.DiskMassOperationEnabledProvider
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.store.units.DiskCatalog
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState
import ru.gardetra.sbis.disk.domain.model.DiskChipsScope
import ru.gardetra.sbis.disk.domain.use_case.DiskAdditionalFolderDataUseCase
import ru.gardetra.sbis.disk.domain.use_case.DiskChipsUseCases

/**
 * Фабрика для [DiskMviStore].
 */
internal class DiskMviStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val additionalFolderDataUseCase: DiskAdditionalFolderDataUseCase,
    private val chipsUseCasesFactory: DiskChipsUseCases.Factory,
    private val attachmentDetailsArgsFactory: DiskAttachmentDetailsArgsFactory.Factory,
    private val massOperationEnabledProvider: DiskMassOperationEnabledProvider
) {

    /**
     * Создать [DiskMviStore].
     *
     * @param stateKeeper объект для сохранения состояния
     * @param componentKey ключ хранения аргументов attachment details
     * @param chipsScope скоуп чипсов
     * @param initialParams параметры начального каталога
     * @param additionalFolderDataEnabled доступны ли доп. данные папки
     * @param actionStore стор действий с файлами
     */
    fun create(
        stateKeeper: StateKeeper,
        componentKey: String,
        chipsScope: DiskChipsScope?,
        initialParams: DiskListParams,
        additionalFolderDataEnabled: Boolean,
        actionStore: DiskActionStore
    ): DiskMviStore {
        // Fallback state: catalog fields such as name, trash flags and search flags are all filled
        // from initialParams by the DiskCatalog defaults.
        val state = DiskMviState(
            catalog = DiskCatalog(
                listParams = initialParams,
                additionalFolderData = if (additionalFolderDataEnabled) {
                    // Extra folder data is looked up by the initial entity id, and this happens
                    // even when a restored state is used instead.
                    additionalFolderDataUseCase.last(initialParams.entityId)
                } else {
                    null
                }
            )
        )

        // consume returns null when nothing was saved under this key, for example on first start,
        // and the fresh state is used; otherwise the restored state replaces it entirely.
        val parcelableState = stateKeeper.consume(
            key = DiskMviState::class.toString(),
            clazz = DiskMviState::class
        ) ?: state

        // autoInit starts the store on creation, so the bootstrapper runs right away.
        return DiskMviStoreImpl(
            baseStore = storeFactory.create(
                name = NAME,
                autoInit = true,
                initialState = parcelableState,
                bootstrapper = DiskMviBootstrapper(),
                executorFactory = {
                    DiskMviExecutor(
                        chipsUseCases = chipsScope?.let(chipsUseCasesFactory::create),
                        additionalFolderDataUseCase = if (additionalFolderDataEnabled) {
                            // This uses the same switch as the initial state: with the flag off,
                            // the executor gets null and has no folder-data use case.
                            additionalFolderDataUseCase
                        } else {
                            null
                        },
                        detailsArgsFactory = attachmentDetailsArgsFactory.create(componentKey),
                        massOperationEnabledProvider = massOperationEnabledProvider
                    )
                },
                reducer = DiskMviReducer()
            ).also {
                // The supplier reads the store's state at save time, so whatever state is current
                // then is what consume returns on the next creation.
                stateKeeper.register(
                    key = DiskMviState::class.toString()
                ) {
                    it.state
                }
            },
            actionStore = actionStore
        )
    }

    companion object {
        private const val NAME = "DISK_LIST_STORE"
    }
}
