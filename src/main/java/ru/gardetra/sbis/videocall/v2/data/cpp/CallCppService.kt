package ru.gardetra.sbis.videocall.v2.data.cpp

import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.videocall.generated.OnCommandCallback
import ru.gardetra.sbis.videocall.generated.VideocallService
import ru.gardetra.sbis.videocall.generated.VideocallServiceCommand

import timber.log.Timber

/**
 * Data-layer точка входа в C++ сервис звонка.
 *
 * Два независимых канала связи:
 * * **из Android UI в C++** ([handle]) — команды ставятся в очередь и
 *   последовательно отправляются на single-thread диспетчере `cpp-outbox`.
 * * **из C++ в Android UI** ([setCommandHandler]) — слушатель
 *   `VideocallService.onCommand()`, который передаёт входящие команды
 *   текущему handler'у.
 *
 * Одновременно может быть установлен только один handler.
 * */
@PerApp
class CallCppService @Inject constructor() {

    private val commandHandler = AtomicReference<((VideocallServiceCommand) -> Unit)?>(null)
    /**
     * One daemon thread, so it does not keep the process alive, and every outbox command runs on
     * it one at a time.
     */
    private val dispatcher: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, THREAD_NAME).apply { isDaemon = true }
    }.asCoroutineDispatcher()
    /**
     * SupervisorJob keeps the scope alive if a launched child fails.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    // Восходящая очередь в C++ — разбирается на single-thread диспетчере `cpp-outbox`.
    private val outbox = Channel<CallCppCommand>(Channel.UNLIMITED)

    // Подписка на нисходящий поток команд C++ → UI. Держим единственный экземпляр
    // и включаем/выключаем его в зависимости от наличия handler'а, чтобы не
    // создавать повторных подписок.
    @Volatile
    private var subscription: Subscription? = null
    private val subscriptionLock = Any()

    // Счётчик [generation] увеличивается под [deliveryLock] при каждой смене
    // handler'а. Колбэк фиксирует значение при получении команды и, если к моменту
    // выбора handler'а оно изменилось, отбрасывает команду как устаревшую.
    private val generation = AtomicLong(0L)
    private val deliveryLock = Any()

    init {
        // Single-thread диспетчер гарантирует, что команды уйдут в C++ в порядке
        // постановки в очередь.
        scope.launch {
            // Each dispatch finishes before the next command is taken, so C++ receives commands in
            // the order they were queued. A failing command is logged inside dispatch and does not
            // end this loop.
            for (command in outbox) dispatch(command)
        }
    }

    fun handle(command: CallCppCommand) {
        // With an UNLIMITED channel, trySend never suspends and fails only once the channel is
        // closed, so this can be called from any thread.
        val result = outbox.trySend(command)
        if (result.isFailure) {
            // fire-and-forget: если команду не удалось поставить в очередь, только логируем.
            Timber.tag(TAG).w("outbox dropped: %s, reason=%s", command.describe(), result.exceptionOrNull()?.message)
        }
    }

    /**
     * Устанавливает текущего слушателя нисходящего потока C++ → UI.
     *
     * [handler] может быть вызван из потока C++ (см. [ensureCommandSubscription]).
     * Значение `null` отключает обработку — подписка на C++ при этом не
     * уничтожается, а только выключается (см. [disableCommandSubscription]).
     *
     * Перед установкой/сбросом handler'а под [deliveryLock] инкрементируется
     * [generation] и выставляется новое значение — колбэки, начатые до смены,
     * отбрасывают команду.
     *
     * Жизненный цикл подписки на C++ привязан к [handler]:
     *  - [handler] не `null` → подписка создаётся (лениво) и **включается**
     *    через `subscription.enable()`;
     *  - [handler] `null` → существующая подписка только **выключается** через
     *    `subscription.disable()`.
     */
    fun setCommandHandler(handler: ((VideocallServiceCommand) -> Unit)?) {
        // The increment and the handler swap happen under the same lock the callback reads under.
        // A callback therefore never pairs an old generation with a new handler.
        synchronized(deliveryLock) {
            generation.incrementAndGet()
            commandHandler.set(handler)
        }
        // Subscription on/off is switched under its own lock, outside deliveryLock.
        if (handler != null) ensureCommandSubscription() else disableCommandSubscription()
    }

    private fun ensureCommandSubscription() {
        synchronized(subscriptionLock) {
            val current = subscription
            if (current == null) {
                Timber.tag(TAG).i("onCommand: subscribe")
                val callback = object : OnCommandCallback() {
                    override fun onEvent(command: VideocallServiceCommand) {
                        // This generation is read before the lock is taken. If setCommandHandler
                        // runs in between, the check below sees a mismatch and the command is
                        // dropped.
                        val capturedGen = generation.get()
                        val handler = synchronized(deliveryLock) {
                            if (capturedGen != generation.get()) null
                            else commandHandler.get()
                        }
                        if (handler != null) {
                            // The handler is called outside deliveryLock on the C++ callback
                            // thread, so a handler that calls setCommandHandler does not block on
                            // this lock.
                            handler(command)
                        } else if (capturedGen != generation.get()) {
                            Timber.tag(TAG).d(
                                "Drop stale command gen=%d current=%d storedType=%s",
                                capturedGen, generation.get(), command.storedType
                            )
                        } else {
                            Timber.tag(TAG).w("command skipped, no handler: storedType=%s", command.storedType)
                        }
                    }
                }
                // The subscription is created once; later non-null handlers only re-enable it.
                subscription = VideocallService.instance().onCommand().subscribe(callback).apply {
                    enable()
                }
            } else {
                // Подписка уже есть — просто включаем её снова.
                current.enable()
            }
        }
    }

    private fun disableCommandSubscription() {
        synchronized(subscriptionLock) {
            // If there was never a subscription, there is nothing to disable.
            val localSubscription = subscription ?: return
            Timber.tag(TAG).i("onCommand: disable")
            // A failure here is logged rather than thrown, so setCommandHandler(null) still
            // returns normally.
            runCatching { localSubscription.disable() }
                .onFailure { error -> Timber.tag(TAG).w(error, "onCommand: disable failed") }
        }
    }

    private suspend fun dispatch(command: CallCppCommand) {
        runCatching {
            // The instance is fetched for each command inside runCatching, so a failure to obtain
            // it is logged like any other dispatch error.
            val videocall = VideocallService.instance()
            // when без else — компилятор проверяет покрытие всех подтипов sealed-интерфейса.
            when (command) {
                is CallCppCommand.StartCall -> videocall.startCall(command.config)
                is CallCppCommand.Configure -> videocall.configure(command.config)
                CallCppCommand.Terminate -> videocall.terminate()
                is CallCppCommand.Notify -> videocall.notify(command.event)
            }
            Timber.tag(TAG).i("→ %s success", command.describe())
        }.getOrElse { error ->
            // CancellationException пробрасываем выше, чтобы не ломать отмену корутины.
            if (error is CancellationException) throw error
            Timber.tag(TAG).e(error, "dispatch failed: %s", command.describe())
        }
    }

    private companion object {
        const val TAG = "Videocall.Controller"

        // Имя потока диспетчера исходящих команд.
        @JvmField
        val THREAD_NAME: String = "cpp-outbox"
    }
}
