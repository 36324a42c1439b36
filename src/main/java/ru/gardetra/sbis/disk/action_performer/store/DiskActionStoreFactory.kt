package ru.gardetra.sbis.disk.action_performer.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskAttachmentDetailsActionClickProvider
import ru.gardetra.sbis.disk.generated.DiskApi
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEventProvider

/**
 * Фабрика бизнес-логики действия на диске.
 *
 * @param storeFactory              фабрика Store
 * @param diskApi                   api диска
 * @param controllerMessagesEvent   интерфейс для подписки на серверные события по вложениям
 * @param viewerSliderEventProvider провайдер событий слайдера из вложений
 */
internal class DiskActionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val diskApi: DependencyProvider<DiskApi>,
    private val controllerMessagesEvent: DependencyProvider<AttachmentControllerMessagesEvent>,
    private val viewerSliderEventProvider: ViewerSliderEventProvider?,
) {
    /**
     * Создаёт бизнес-логику.
     *
     * @param stateKeeper                       компонент сохранённого состояния
     * @param appliedDetailsActionClickProvider провайдер событий нажатий в деталях вложения
     * @return бизнес-логика
     */
    fun create(
        stateKeeper: StateKeeper,
        appliedDetailsActionClickProvider: DiskAttachmentDetailsActionClickProvider?,
    ): DiskActionStore {
        // Ключ сохранения состояния - имя класса состояния
        val stateKey = DiskActionState::class.toString()
        // The state is restored from stateKeeper under stateKey if one was saved; otherwise a new
        // one is made. The reducer returns the state unchanged, so messages never alter it.
        // autoInit starts the bootstrapper as soon as the store is created.
        val store = storeFactory.create(
            name = NAME,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, DiskActionState::class) ?: DiskActionState(),
            bootstrapper = DiskActionBootstrapper(
                appliedDetailsActionClickProvider,
                viewerSliderEventProvider,
                controllerMessagesEvent
            ),
            executorFactory = { DiskActionExecutor(diskApi) },
            reducer = Reducer<DiskActionState, Unit> { this },
        )
        // This is registered after consume, so the same key is read and then written. store.state
        // is read only when saving happens, so the latest value is kept.
        stateKeeper.register(stateKey) { store.state }
        return DiskActionStoreImpl(store)
    }

    companion object {
        private const val NAME = "DISK_ACTION_STORE"
    }
}
