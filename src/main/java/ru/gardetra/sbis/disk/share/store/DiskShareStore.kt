package ru.gardetra.sbis.disk.share.store

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.disk.decl.share.DiskShareConfig
import ru.gardetra.sbis.disk.decl.share.DiskShareSettings
import ru.gardetra.sbis.disk.decl.share.DiskShareTarget
import ru.gardetra.sbis.disk.select_target.store.DiskListTarget
import ru.gardetra.sbis.disk.share.store.DiskShareStore.Intent
import ru.gardetra.sbis.disk.share.store.DiskShareStore.State
import ru.gardetra.sbis.disk.share.store.impl.DiskShareAction
import ru.gardetra.sbis.disk.share.store.impl.DiskShareExecutor
import ru.gardetra.sbis.disk.share.store.impl.DiskShareReducer
import ru.gardetra.sbis.disk.share.store.impl.DiskShareUploadsHandler

/**
 * Стор отправки файлов в Мой диск или Диск компании.
 */
interface DiskShareStore : Store<Intent, State, Nothing> {

    /**
     * Интент для [DiskShareStore].
     */
    sealed interface Intent {
        /**
         * Отправить файлы в открытое место сохранения.
         */
        data object Share : Intent
    }

    /**
     * Стейт для [DiskShareStore].
     *
     * @property processing текущий процесс отправки.
     * @property isAllowedShare разрешена ли отправка.
     */
    @Parcelize
    data class State(
        val processing: DiskShareProcessing = DiskShareProcessing.Idle,
        val isAllowedShare: Boolean = false
    ) : Parcelable

    /**
     * Фабрика для [DiskShareStore].
     *
     * @property storeFactory фабрика сторов.
     */
    class Factory @Inject constructor(
        private val storeFactory: StoreFactory
    ) {
        /**
         * Создать [DiskShareStore].
         *
         * @param storeKeeper объект для сохранения стейта.
         * @param componentBridge компонент списка, в который отправляются файлы.
         * @param data данные отправки.
         * @param settings настройки отправки.
         * @param folders места сохранения по целям отправки.
         * @param uploadsHandler обработчик загрузки отправленных файлов.
         */
        internal fun create(
            storeKeeper: StateKeeper,
            componentBridge: DefAttachmentListComponent,
            data: DiskShareConfig,
            settings: DiskShareSettings,
            folders: Map<DiskShareTarget, DiskListTarget>,
            uploadsHandler: DiskShareUploadsHandler
        ): DiskShareStore {
            // Стейт восстанавливается и сохраняется по ключу, построенному из класса стейта.
            val stateKey = State::class.toString()
            val store = storeFactory.create(
                name = "DiskShareStore",
                autoInit = true,
                initialState = storeKeeper.consume(stateKey, State::class) ?: State(),
                bootstrapper = SimpleBootstrapper(DiskShareAction.Initialize(data, settings)),
                executorFactory = { DiskShareExecutor(componentBridge, uploadsHandler, folders) },
                reducer = DiskShareReducer()
            )
            storeKeeper.register(stateKey) { store.state }
            return object : DiskShareStore, Store<Intent, State, Nothing> by store {}
        }
    }
}
