package ru.gardetra.sbis.design.hello_screen.store

import androidx.annotation.FloatRange
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFragmentInteractor
import ru.gardetra.sbis.design.hello_screen.ui.HelloScreenTimer
import ru.gardetra.sbis.design.hello_screen.ui.model.HelloScreenUiData
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataProducer
import ru.gardetra.sbis.design.profile.hello.PersonHelloData
import ru.gardetra.sbis.widget_player.api.WidgetSource

/**
 * Место управления состоянием и обменом данными между view и business слоями данных
 */
internal class HelloScreenStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val helloScreenInteractor: HelloScreenFragmentInteractor,
    private val helloScreenCounterDataProducer: HelloScreenCounterDataProducer
) {

    /**
     * [Action] список задач которые необходимо выполнить при старте Store.
     */
    sealed interface Action {

        /**
         * Загрузить данные для экрана (данные, текущего пользователя, счетчики в колокольчике).
         */
        class InitLoadData : Action
    }

    /**
     * [Message] различные варианты event для обновления [HelloScreenStore.State] через [HelloScreenStoreFactory].
     */
    internal sealed interface Message {

        /**
         * Обновление данных о текущем пользователе
         *
         * @param personData новые данные текущего пользователя
         */
        class UserProfileUpdated(val personData: PersonHelloData) : Message

        /**
         * Обновление основных данных экрана: фонового изображения и цитаты
         *
         * @param newData новые данные основных данных экрана
         */
        class ScreenDataUpdated(val newData: HelloScreenUiData) : Message

        /**
         * Обновление признака что используется дизайн "Цифровое окружение Дзен"
         *
         * @param isUsedZenTheme признак того что используется дизайн "Цифровое окружение Дзен"
         */
        class ZenThemeUpdated(val isUsedZenTheme: Boolean) : Message

        /**
         * Новое значение признака того что экран находится в состоянии блокировки [screenOrientation]
         *
         * @param isOrientationLock        признак того что экран находится в состоянии блокировки [screenOrientation]
         * @param originOrientation запомненное значение ориентации до блокировки
         */
        class OrientationLockUpdated(val isOrientationLock: Boolean, val originOrientation: Int) : Message

        /**
         * Новое значение источника для UI-плеера
         */
        class WidgetSourceUpdated(val source: WidgetSource) : Message

        /**
         * Обновление статуса работы таймера автозакрытия экрана
         */
        class AutoCloseTimerRunningUpdated(val isRunning: Boolean) : Message

        /**
         * Обновление стартового угла для отображения прогресса таймера в кнопке закрытия
         */
        class CloseButtonStartAngleUpdated(
            @FloatRange(from = 0.0, to = 360.0)
            val startAngle: Float
        ) : Message

        /**
         * Обновление признака отображения счетчиков пушей
         *
         * @param isEmptyCounters признак того что данные счетчиков пусты
         */
        class CountersUpdated(val isEmptyCounters: Boolean) : Message
    }

    /**
     * [Executor] обеспечивает работу с бизнес принципами в корутинах, а также получения
     * и установку [Message] для обновления [HelloScreenStore.State].
     * Для получения [HelloScreenStore.State] используется функция getState()
     */
    class HelleScreenExecutor(
        private val helloScreenInteractor: HelloScreenFragmentInteractor,
        private val helloScreenCounterDataProducer: HelloScreenCounterDataProducer
    ) : CoroutineExecutor<HelloScreenStore.Intent, Action,
            HelloScreenStore.State, Message, HelloScreenStore.Label>(Dispatchers.Main.immediate) {

        /**
         * Null until the show duration has been loaded in executeAction.
         */
        private var autoCloseableTimer: HelloScreenTimer? = null

        /**
         * Выполнить [Action] который указан в [HelloScreenStore].
         * - При запуске загрузить всю информацию для экрана приветствия
         */
        override fun executeAction(action: Action, getState: () -> HelloScreenStore.State) {
            when (action) {
                is Action.InitLoadData -> {
                    // Each load runs in its own child coroutine, so a slow call does not hold back
                    // the others. The two collectors keep dispatching for as long as the scope
                    // lives.
                    scope.launch {
                        launch {
                            val seleniumId = helloScreenInteractor.getWidgetSource()
                            dispatch(Message.WidgetSourceUpdated(source = seleniumId))
                        }
                        launch {
                            helloScreenInteractor.getCurrentPersonHelloData()
                                .collect { personHelloData ->
                                    dispatch(Message.UserProfileUpdated(personHelloData))
                                }
                        }
                        launch {
                            val backgroundData = helloScreenInteractor.getData()
                            dispatch(Message.ScreenDataUpdated(backgroundData))
                        }
                        launch {
                            val actionDuration = helloScreenInteractor.getShowDuration()
                            val autoCloseableTimer = HelloScreenTimer(actionDuration)

                            // Fires when the timer runs out. It stops the animation and then
                            // closes the screen along the same path CloseProcess uses.
                            autoCloseableTimer.setTimerListener {
                                publish(HelloScreenStore.Label.StopAutoCloseAnimation())
                                closeScreen()
                            }

                            // Starts only if the state already marks the timer as running, for
                            // example from a restored state or a StartTimer intent that came
                            // before this timer existed. In that case the intent only set the
                            // flag, so the start happens here.
                            if (getState().isAutoCloseTimerRunning) {
                                autoCloseableTimer.start()
                                publish(
                                    HelloScreenStore.Label.StartAutoCloseAnimation(
                                        actionDuration, getState().closeButtonStartAngle
                                    )
                                )
                            }
                            // Stored only after the listener is set and the timer may have
                            // started. Until then, StartTimer, PauseTimer and CloseProcess find
                            // null and only change the running flag.
                            this@HelleScreenExecutor.autoCloseableTimer = autoCloseableTimer
                        }
                        launch {
                            helloScreenCounterDataProducer.produce().collect { widgetData ->
                                dispatch(
                                    message = Message.CountersUpdated(
                                        isEmptyCounters = widgetData.values.isEmpty()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Выполнить [HelloScreenStore.Intent] который указан в [HelloScreenStore].
         * - выставление признака того что используется дизайн "Цифровое окружение Дзен"
         * - признак блокировки [screenOrientation]
         * - признак снятия блокировки
         * - признак закрытия экрана
         * - запуск таймера автозакрытия или продолжить
         * - приостановить таймер
         * - сохранить стартовый угол кнопки прогресса
         */
        override fun executeIntent(intent: HelloScreenStore.Intent, getState: () -> HelloScreenStore.State) {
            when (intent) {
                is HelloScreenStore.Intent.ZenThemeUpdate -> {
                    dispatch(Message.ZenThemeUpdated(intent.isUsedZenTheme))
                }
                is HelloScreenStore.Intent.OrientationLock -> {
                    // The orientation from before the lock goes into the state first, so a later
                    // unlock can restore it.
                    dispatch(Message.OrientationLockUpdated(true, intent.originOrientation))
                    publish(HelloScreenStore.Label.LockOrientation())
                }
                is HelloScreenStore.Intent.OrientationUnlock -> {
                    // Without this guard, an unlock with no lock would publish an orientation that
                    // was never saved.
                    if (getState().isOrientationLocked) {
                        publish(
                            HelloScreenStore.Label.UnlockOrientation(
                                getState().originOrientation
                            )
                        )
                        // Clears the flag and resets the saved orientation to -1 together. This
                        // comes after the publish, which needs the saved value.
                        dispatch(Message.OrientationLockUpdated(false, -1))
                    }
                }
                is HelloScreenStore.Intent.CloseProcess -> {
                    autoCloseableTimer?.stop()
                    dispatch(Message.AutoCloseTimerRunningUpdated(false))
                    publish(HelloScreenStore.Label.StopAutoCloseAnimation())
                    closeScreen()
                }
                is HelloScreenStore.Intent.StartTimer -> {
                    // When the timer is not loaded yet, this block is skipped. The flag set below
                    // still lets the loading step start the timer.
                    autoCloseableTimer?.run {
                        start()
                        // The animation resumes with the time the timer has left, given in
                        // milliseconds, and the last saved angle of the close button.
                        publish(
                            HelloScreenStore.Label.StartAutoCloseAnimation(
                                remainingTime.toDuration(DurationUnit.MILLISECONDS),
                                getState().closeButtonStartAngle
                            )
                        )
                    }
                    dispatch(
                        Message.AutoCloseTimerRunningUpdated(true)
                    )
                }
                is HelloScreenStore.Intent.PauseTimer -> {
                    // Pauses rather than stops, so a later StartTimer can resume from the
                    // remaining time.
                    autoCloseableTimer?.pause()
                    dispatch(Message.AutoCloseTimerRunningUpdated(false))
                    publish(HelloScreenStore.Label.PauseAutoCloseAnimation())
                }
                is HelloScreenStore.Intent.CloseButtonProgressSave -> {
                    // The saved angle is where the progress animation starts the next time
                    // StartTimer runs.
                    dispatch(Message.CloseButtonStartAngleUpdated(intent.currentAngle))
                }
            }
        }

        private fun closeScreen() {
            scope.launch {
                // The screen is marked as viewed before CompleteProcess is published, so
                // completion is never reported for a screen that was not marked.
                helloScreenInteractor.markScreenViewed()
                // Called on every close. The unlock branch publishes UnlockOrientation only if the
                // orientation is locked, so closing without a lock skips it.
                executeIntent(HelloScreenStore.Intent.OrientationUnlock())
                publish(HelloScreenStore.Label.CompleteProcess())
            }
        }
    }

    /**
     * [Reducer] обновляет [HelloScreenStore.State] на основе из [HelloScreenStoreFactory.Message].
     */
    class HelloScreenReducer : Reducer<HelloScreenStore.State, Message> {

        /**
         * Функция для создания нового [HelloScreenStore.State] на основе нового [HelloScreenStoreFactory.Message].
         */
        override fun HelloScreenStore.State.reduce(msg: Message): HelloScreenStore.State = when (msg) {
            is Message.UserProfileUpdated -> copy(personHelloData = msg.personData)
            is Message.ScreenDataUpdated -> copy(
                isDataLoaded = true,
                quote = msg.newData.quote,
                dominantColor = msg.newData.dominantColor,
                isDarkTheme = msg.newData.isDarkTheme,
                complementaryColor = msg.newData.complementaryColor,
                imageUrl = msg.newData.image
            )
            is Message.ZenThemeUpdated -> copy(isUsedZenTheme = msg.isUsedZenTheme)
            is Message.OrientationLockUpdated -> copy(
                isOrientationLocked = msg.isOrientationLock,
                originOrientation = msg.originOrientation
            )
            is Message.WidgetSourceUpdated -> copy(widgetSource = msg.source)
            is Message.AutoCloseTimerRunningUpdated -> copy(isAutoCloseTimerRunning = msg.isRunning)
            is Message.CloseButtonStartAngleUpdated -> copy(closeButtonStartAngle = msg.startAngle)
            is Message.CountersUpdated -> copy(isEmptyCounters = msg.isEmptyCounters)
        }
    }

    /**
     * Создание и отдача [HelloScreenStore] по доставленным данным.
     */
    fun create(stateKeeper: StateKeeper, cachedUrl: String): HelloScreenStore {
        val initialState = HelloScreenStore.State(
            imageUrl = cachedUrl
        )

        // Runs InitLoadData once, when the store is initialized.
        val bootstraper = SimpleBootstrapper(Action.InitLoadData())

        val executorFactory = {
            HelleScreenExecutor(helloScreenInteractor, helloScreenCounterDataProducer)
        }

        val reducer = HelloScreenReducer()
        // The same key is used to consume the saved state and to register it, so the two must
        // match.
        val key = HelloScreenStore.State::class.toString()
        // A restored state replaces the whole initial state, including the cached background URL.
        val initialStateWrapper = stateKeeper.consume(key, HelloScreenStore.State::class)

        val store = object : HelloScreenStore, Store<HelloScreenStore.Intent, HelloScreenStore.State, HelloScreenStore.Label> by storeFactory.create(
            name = "HelloScreenStore",
            autoInit = true,
            initialState = initialStateWrapper ?: initialState,
            bootstrapper = bootstraper,
            executorFactory = executorFactory,
            reducer = reducer
        ) {}

        // Registered after the store exists, so the state saved is the current one at save time.
        stateKeeper.register(key) { store.state }
        return store
    }
}
