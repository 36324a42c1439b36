package ru.gardetra.sbis.design.tags.picker.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSource
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerListComponentImpl
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo
import ru.gardetra.sbis.design.tags.picker.default_dependency.DefaultPickerTagItem
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerDelegate
import ru.gardetra.sbis.design.tags.picker.store.executor_delegates.TagsPickerCollectionDelegate
import ru.gardetra.sbis.design.tags.picker.store.executor_delegates.TagsPickerCustomCollectionDelegate
import ru.gardetra.sbis.design.tags.picker.store.executor_delegates.TagsPickerExecutorDelegate

/**
 * Фабрика сторов для компонента выбора тегов.
 *
 * @property config Конфигурация списка тегов.
 * @property mode Режим отображения тегов.
 * @property customSource Источник данных для отображения тегов, если пользователь настроил кастомную отрисовку.
 * @property controllerWrapper Обертка над контроллером, передаваемым пользователем.
 * @property listComponentImpl Реализация компонента для показа списка тегов.
 * @property tagsPickerDelegate Делегат фрагмента выбора тегов.
 * @property selectedItemsInfo Дополнительная информация об выбранных в компоненте элементах.
 */
class TagsPickerStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val config: TagsPickerConfig,
    private val mode: TagsDisplayMode,
    private val customSource: TagsPickerCustomSource<TagPickerItem>? = null,
    private val controllerWrapper: TagsControllerWrapper,
    private val listComponentImpl: TagsPickerListComponentImpl?,
    private val tagsPickerDelegate: TagsPickerDelegate,
    private val selectedItemsInfo: TagsPickerSelectedItemsInfo
) {

    /**
     * Создать стор для компонента выбора тегов.
     * Состояние стора регистрируется в [stateKeeper], чтобы оно восстановилось в случае пересоздания диалога.
     *
     * @return Стор.
     */
    fun create(stateKeeper: StateKeeper): TagsPickerStore {
        val initialState = getInitialState(config, mode, tagsPickerDelegate)
        val key = TagsPickerStore.State::class.toString()
        val store: Store<TagsPickerStore.Intent, TagsPickerStore.State, TagsPickerStore.Label> = storeFactory.create(
            name = STORE_NAME,
            initialState = stateKeeper.consume(key, TagsPickerStore.State::class) ?: initialState,
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = {
                preInitExecutor()
                getExecutor()
            },
            reducer = TagsPickerReducer()
        )
        // The lambda reads store.state when the state is saved, so the latest state is kept rather
        // than the initial one. The key must match the one passed to consume.
        stateKeeper.register(key) { store.state }
        // Wraps the generic store so that callers see it as TagsPickerStore.
        return object : TagsPickerStore,
            Store<TagsPickerStore.Intent, TagsPickerStore.State, TagsPickerStore.Label> by store {}
    }

    /**
     * @return Начальное состояние стора.
     */
    private fun getInitialState(
        config: TagsPickerConfig,
        mode: TagsDisplayMode,
        tagsPickerDelegate: TagsPickerDelegate
    ): TagsPickerStore.State {
        return TagsPickerStore.State(
            mode = config.selectionMode,
            isCollectionSource = config is TagsPickerConfig.CollectionSource,
            initialSelectedItems = if (!config.selectionMode.isNone) {
                tagsPickerDelegate.selectedItems.map { DefaultPickerTagItem(it) }
            } else {
                emptyList()
            }
        )
    }

    /**
     * @return Исполнитель для добавления/удаления тегов.
     */
    private fun getExecutor(): TagsPickerExecutor {
        return TagsPickerExecutor(
            config = config,
            mode = mode,
            controllerWrapper = controllerWrapper,
            selectedItemsInfo = selectedItemsInfo,
            tagsPickerDelegate = tagsPickerDelegate,
            executorDelegate = getExecutorDelegate()
        )
    }

    /**
     * @return Актуальный делегат исполнителя [TagsPickerExecutor] в зависимости от настроенного [config].
     */
    private fun getExecutorDelegate(): TagsPickerExecutorDelegate {
        // Precondition: a CollectionSource config needs a non-null listComponentImpl, and any
        // other config needs a non-null customSource. If the one it needs is null, building the
        // executor throws.
        return when (config) {
            is TagsPickerConfig.CollectionSource -> TagsPickerCollectionDelegate(
                config = config,
                listComponentImpl = listComponentImpl!!
            )
            else ->
                TagsPickerCustomCollectionDelegate(
                    config = config,
                    customSource = customSource!!
                )
        }
    }

    /**
     * Обновить информацию о выбранных элементах перед созданием исполнителя.
     */
    private fun preInitExecutor() {
        // In selection mode "none", selectedItemsInfo is left untouched, just as the initial state
        // gets no selected items.
        if (!config.selectionMode.isNone) {
            selectedItemsInfo.updateSelectedItems(tagsPickerDelegate.selectedItems.map { it.uuid })
        }
    }
}

private const val STORE_NAME = "TAGS_STORE_NAME"
