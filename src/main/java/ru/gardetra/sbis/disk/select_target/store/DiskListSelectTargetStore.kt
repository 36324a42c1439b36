package ru.gardetra.sbis.disk.select_target.store

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.disk.select_target.store.DiskListSelectTargetStore.Intent
import ru.gardetra.sbis.disk.select_target.store.DiskListSelectTargetStore.State
import ru.gardetra.sbis.disk.select_target.store.impl.DiskListSelectTargetAction
import ru.gardetra.sbis.disk.select_target.store.impl.DiskListSelectTargetExecutor
import ru.gardetra.sbis.disk.select_target.store.impl.DiskListSelectTargetReducer
import ru.gardetra.sbis.disk.select_target.ui.DiskListSelectTargetConfig
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService

/**
 * Сторе для бизнес-логики работы с местом для сохранения файлов в списке Диск.
 *
 */
internal interface DiskListSelectTargetStore : Store<Intent, State, Unit> {

    /**
     * Интент для [DiskListSelectTargetStore].
     */
    sealed interface Intent {
        /**
         * Открыть папку в которой выбирается место для сохранения.
         */
        data object OpenFolders: Intent

        /**
         * Создать папку.
         */
        data object CreateFolder: Intent

        /**
         * Открыть выбранное место сохранения.
         *
         * @property target папка для открытия.
         */
        data class OpenTarget(val target: DiskListTarget) : Intent
    }

    /**
     * Стейт для [DiskListSelectTargetStore].
     *
     * @property processing текущий процесс работы со стором.
     * @property allowedCreateFolder разрешено ли создавать папку для сохранения файла.
     */
    @Parcelize
    data class State(
        val processing: DiskListSelectTargetProcessing = DiskListSelectTargetProcessing.Initialize,
        val allowedCreateFolder: Boolean = false
    ) : Parcelable

    /**
     * Фабрика для [DiskListSelectTargetStore].
     *
     * @property storeFactory фабрика сторов.
     * @property navigationService сервис навигации.
     */
    class Factory @Inject constructor(
        private val storeFactory: StoreFactory,
        private val navigationService: NavigationService?
    ) {
        /**
         * Создать [DiskListSelectTargetStore].
         *
         * @param stateKeeper объект для сохранения стейта.
         * @param listComponent компонент для открытия экрана создания папки.
         * @param config конфигурация экрана выбора места сохранения.
         *
         */
        fun create(
            stateKeeper: StateKeeper,
            listComponent: DefAttachmentListComponent,
            config: DiskListSelectTargetConfig
        ): DiskListSelectTargetStore {
            // Стейт восстанавливается и сохраняется по ключу, построенному из класса стейта.
            val stateKey = State::class.toString()
            // A saved state, when present, replaces the default State(). Because autoInit is true,
            // the bootstrapper still dispatches Initialize with the config on creation, including
            // after a restore, so the executor runs its start-up logic every time.
            val store = storeFactory.create(
                name = "DiskListSelectTargetStore",
                autoInit = true,
                initialState = stateKeeper.consume(stateKey, State::class) ?: State(),
                bootstrapper = SimpleBootstrapper(DiskListSelectTargetAction.Initialize(config)),
                executorFactory = { DiskListSelectTargetExecutor(navigationService, listComponent, config) },
                reducer = DiskListSelectTargetReducer()
            )
            // The supplier reads store.state only when the state is saved, so the latest state is
            // written, under the same key that consume read it from.
            stateKeeper.register(stateKey) { store.state }
            // Delegation turns the generic store into a DiskListSelectTargetStore. Every call goes
            // to the created store, so intents, state and disposal behave exactly as in that
            // store.
            return object : DiskListSelectTargetStore, Store<Intent, State, Unit> by store {}
        }
    }
}
