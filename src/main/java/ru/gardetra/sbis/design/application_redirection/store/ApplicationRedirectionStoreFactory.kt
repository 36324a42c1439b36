package ru.gardetra.sbis.design.application_redirection.store

import android.content.pm.PackageManager

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.apps_service_decl.model.MarketData
import ru.gardetra.sbis.design.application_redirection.api.ApplicationData
import ru.gardetra.sbis.design.application_redirection.api.data.AppsServiceDataLoader
import ru.gardetra.sbis.design.application_redirection.api.data.DataLoader
import ru.gardetra.sbis.design.application_redirection.api.data.DataLoaderResult
import ru.gardetra.sbis.design.application_redirection.api.data.MarketListDataLoader
import ru.gardetra.sbis.design.application_redirection.api.data.NotImplementedDataLoader
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStore.Intent
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStore.Label
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStore.State
import ru.gardetra.sbis.design.application_redirection.view.redirection.ButtonState
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Фабрика для создания стора для реализации сценариев для экрана, отображающего переход в магазин приложений/запуска приложения.
 * Для каждого сценария есть свой метод для создания стора сценария(см. create{Name}Flow методы класса).
 *
 * @property storeFactoryDefault фабрика создания стора на основе MVIKotlin.
 */
internal class ApplicationRedirectionStoreFactory(private val storeFactoryDefault: StoreFactory) {

    /**
     * Создаёт MVIKotlin-стор сценария, в рамках которого экран сразу закрывается с ошибкой.
     *
     * @param stateKeeper хранитель состояния, через который можно получить сохранённое состояние.
     * @param loader загрузчик данных. Используется чтобы закрыть экран фичи сразу же.
     */
    fun createCloseOnStartFlow(
        stateKeeper: StateKeeper,
        loader: NotImplementedDataLoader,
    ): ApplicationRedirectionStore {
        return create(
            stateKeeper,
            "ApplicationRedirectionStoreNotImplemented",
            ApplicationRedirectionStore.State(),
            Action.InitialLoadError
        ) {
            // The base executor is enough here, because this flow only needs InitialLoadError,
            // which closes the screen with the default error.
            ApplicationRedirectionExecutorBase(loader)
        }
    }

    /**
     * Создаёт MVIKotlin-стор основного сценария, в рамках которого будет загружаться и показываться экран перехода в магазин приложений/запуска приложения.
     *
     * @param stateKeeper хранитель состояния, через который можно получить сохранённое состояние.
     * @param packageManager сервис информации об установленных пакетах - приложениях.
     * @param appId Идентификатор приложения.
     * @param title заголовок экрана.
     * @param loader загрузчик данных.
     */
    fun createDefaultFlow(
        stateKeeper: StateKeeper,
        packageManager: PackageManager,
        appId: String,
        title: PlatformSbisString,
        loader: AppsServiceDataLoader,
    ): ApplicationRedirectionStore {
        // State starts with appId and title, so they are on screen before the data loads.
        return create(
            stateKeeper,
            "ApplicationRedirectionStoreDefault",
            ApplicationRedirectionStore.State(appId, title),
            Action.LoadAppData(appId, packageManager)
        ) {
            // Handles LoadAppData. The base class covers the intents and InitialLoadError.
            ApplicationRedirectionDefaultExecutor(loader)
        }
    }

    /**
     * Создаёт MVIKotlin-стор сценария, в рамках которого будет загружаться и показываться экран листинга магазинов, через которые можно установить приложение.
     *
     * @param stateKeeper хранитель состояния, через который можно получить сохранённое состояние.
     * @param loader загрузчик данных.
     */
    fun createMarketListOnlyFlow(
        stateKeeper: StateKeeper,
        loader: MarketListDataLoader,
    ): ApplicationRedirectionStore {
        return create(
            stateKeeper,
            "ApplicationRedirectionStoreMarketOnly",
            ApplicationRedirectionStore.State(),
            Action.LoadMarketListData
        ) {
            // Handles LoadMarketListData. The base class covers the intents.
            ApplicationRedirectionMarketListExecutor(loader)
        }
    }

    /**
     * Создаёт MVIKotlin-стор.
     *
     * @param stateKeeper хранитель состояния, через который можно получить сохранённое состояние.
     * @param storeName имя стора.
     * @param initialState начальное состояние стора.
     * @param initialAction начальное действие стора.
     * @param executorFactory фабрика исполнителей бизнес-логики стора.
     */
    private fun <LOADER : DataLoader<*>> create(
        stateKeeper: StateKeeper,
        storeName: String,
        initialState: ApplicationRedirectionStore.State,
        initialAction: Action,
        executorFactory: () -> ApplicationRedirectionExecutorBase<LOADER>
    ): ApplicationRedirectionStore {
        // Sends initialAction once, when the store starts.
        val bootstrapper = SimpleBootstrapper(initialAction)
        val reducer = ApplicationRedirectionReducer()
        // Key is the KClass string of State, for example "class
        // ru.gardetra...ApplicationRedirectionStore.State". All three flows share this one key, so
        // only one such store should register per StateKeeper.
        val stateSaverId = ApplicationRedirectionStore.State::class.toString()

        // autoInit = true starts the store right away, so the bootstrapper sends initialAction
        // during creation. consume runs before register, so a fresh store never reads back its own
        // state.
        return object : ApplicationRedirectionStore,
            Store<Intent, State, Label> by storeFactoryDefault.create(
                name = storeName,
                autoInit = true,
                initialState = stateKeeper.consume(stateSaverId, ApplicationRedirectionStore.State::class)
                    ?: initialState,
                bootstrapper = bootstrapper,
                executorFactory = executorFactory,
                reducer = reducer
            ) {}.also { store ->
            stateKeeper.register(stateSaverId) { store.state }
        }
    }

    /**
     * События для запуска бизнес-логики стора.
     */
    sealed interface Action {

        /**
         * Начальное событие где нужно закрыть экран.
         */
        data object InitialLoadError : Action

        /**
         * Основное событие, запускаемое на открытие экрана -> загрузка данных.
         *
         * @property appId Уникальный идентификатор устанавливаемого приложения.
         * @property packageManager сервис информации об установленных пакетах - приложениях.
         */
        data class LoadAppData(val appId: String, val packageManager: PackageManager) : Action

        /**
         * Начальное событие, запускаемое на открытие экрана листинга магазинов приложений -> загрузка данных.
         */
        data object LoadMarketListData : Action
    }

    /**
     * Исполнитель бизнес-логики стора, где реализована обработка события [Action.InitialLoadError] и интентов [Intent.OpenAppOrMarketList] и [Intent.OpenMarket].
     *
     * @param LOADER тип загрузчика данных.
     * @property loader загрузчик данных.
     */
    open class ApplicationRedirectionExecutorBase<LOADER : DataLoader<*>>(
        val loader: LOADER
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>(
        Dispatchers.Main
    ) {
        /**
         * Only InitialLoadError is handled here. Subclasses handle their own load actions and pass
         * the rest to this method.
         */
        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                Action.InitialLoadError -> publish(Label.ShowErrorAndClosePanel(DataLoaderResult.Error.DefaultError))
                else -> Unit
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                Intent.OpenAppOrMarketList -> {
                    val state = getState()
                    // The label depends on the button state the reducer last stored: Open launches
                    // the app by appId, Install shows the market list.
                    when (state.buttonState) {
                        ButtonState.Open -> publish(Label.OpenApp(getState().appId))
                        ButtonState.Install -> publish(Label.OpenMarketListScreen)
                    }
                }
                is Intent.OpenMarket -> {
                    publish(Label.OpenAppMarketUrl(getMarketUrlByIndex(getState(), intent.marketIndex)))
                }
            }
        }

        /**
         * Узнаёт ссылку на страницу в магазине приложений по индексу.
         */
        private fun getMarketUrlByIndex(state: State, index: Int): String = state.appData.marketList[index].link
    }

    /**
     * Исполнитель бизнес-логики стора, где реализована логика загрузки данных сервисом для установки приложения.
     *
     * @param loader загрузчик данных.
     */
    class ApplicationRedirectionDefaultExecutor(
        loader: AppsServiceDataLoader
    ) : ApplicationRedirectionExecutorBase<AppsServiceDataLoader>(loader) {

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is Action.LoadAppData -> {
                    // The label opens the redirection screen before loading starts, and
                    // ShowProgress keeps it in the loading state until a result arrives.
                    publish(Label.OpenRedirectionScreen)
                    dispatch(Message.ShowProgress)
                    // Runs on the executor scope with Dispatchers.Main, so dispatch and publish
                    // happen on the main thread. A result that arrives after the store is disposed
                    // is dropped with the scope.
                    scope.launch {
                        when (val result = loader.load()) {
                            is DataLoaderResult.Success -> {
                                // The installed check runs only after a successful load. On error
                                // the panel closes without it.
                                val isAppInstalled = checkIsAppInstalled(action.packageManager, action.appId)
                                val buttonState = when {
                                    isAppInstalled -> ButtonState.Open
                                    else -> ButtonState.Install
                                }
                                dispatch(Message.UpdateRedirectionScreenUi(result.data, buttonState))
                            }
                            is DataLoaderResult.Error -> {
                                // The loader's own error is passed to the label unchanged.
                                publish(Label.ShowErrorAndClosePanel(result))
                            }
                        }
                    }
                }
                else -> super.executeAction(action, getState)
            }
        }

        /**
         * Проверяет, установлено ли приложение с идентификатором [packageName].
         *
         * @param packageManager сервис информации об установленных пакетах - приложениях.
         * @param packageName Идентификатор приложения.
         */
        private fun checkIsAppInstalled(
            packageManager: PackageManager,
            packageName: String
        ) : Boolean {
            // getPackageInfo throws NameNotFoundException for a package that is absent or hidden
            // from this app by package visibility rules. Both cases count as not installed. Flags
            // 0 ask for no extra details.
            return try {
                packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    /**
     * Исполнитель бизнес-логики стора, где реализована логика загрузки данных сервисом для листинга магазинов приложений.
     *
     * @param loader загрузчик данных.
     */
    class ApplicationRedirectionMarketListExecutor(
        loader: MarketListDataLoader
    ) : ApplicationRedirectionExecutorBase<MarketListDataLoader>(loader) {
        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is Action.LoadMarketListData -> {
                    // Same order as the default flow: open the market list screen first, then show
                    // progress.
                    publish(Label.OpenMarketListScreen)
                    dispatch(Message.ShowProgress)
                    scope.launch {
                        when (val result = loader.load()) {
                            is DataLoaderResult.Success -> {
                                // A null or empty list closes the panel with the default error.
                                // OpenMarket indexes into this list, so it must hold at least one
                                // market.
                                if (result.data.isNullOrEmpty()) {
                                    publish(Label.ShowErrorAndClosePanel(DataLoaderResult.Error.DefaultError))
                                } else {
                                    dispatch(Message.UpdateMarketListScreenUi(result.data))
                                    // Reuses the button intent. The outcome depends on
                                    // buttonState, which UpdateMarketListScreenUi leaves as it was
                                    // in the initial State.
                                    executeIntent(Intent.OpenAppOrMarketList)
                                }
                            }
                            is DataLoaderResult.Error -> {
                                publish(Label.ShowErrorAndClosePanel(result))
                            }
                        }
                    }
                }
                else -> super.executeAction(action, getState)
            }
        }

    }

    /**
     * Редьюсер стора.
     */
    class ApplicationRedirectionReducer : Reducer<State, Message> {

        /**
         * Every message except ShowProgress turns loading off.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.ShowProgress -> copy(isLoading = true)
            is Message.UpdateRedirectionScreenUi -> {
                // Replaces appData as a whole with the loaded model.
                copy(isLoading = false, buttonState = msg.buttonState, appData = msg.model)
            }
            is Message.UpdateMarketListScreenUi -> {
                // Replaces only marketList and keeps the other appData fields and buttonState.
                copy(isLoading = false, appData = appData.copy(marketList = msg.marketList))
            }
        }
    }

    /**
     * Сообщение от исполнителя [ApplicationRedirectionExecutorBase] к редьюсеру [ApplicationRedirectionReducer] стора для изменения его состояния.
     */
    sealed interface Message {

        /**
         * Включить отображение загрузки.
         */
        data object ShowProgress : Message

        /**
         * Загрузить данные о приложении и поменять текст на кнопке и набор моделей для элементов с магазинами приложений.
         *
         * @property model набор данных для отображения экрана перехода в магазин приложений/запуска приложения.
         * @property buttonState состояние кнопки (установить/открыть).
         */
        data class UpdateRedirectionScreenUi(
            val model: ApplicationData,
            val buttonState: ButtonState
        ) : Message

        /**
         * Загрузить данные о поддерживаемых магазинах приложения.
         *
         * @property marketList набор моделей для элементов с магазинами приложений.
         */
        data class UpdateMarketListScreenUi(
            val marketList: List<MarketData>
        ) : Message
    }
}
