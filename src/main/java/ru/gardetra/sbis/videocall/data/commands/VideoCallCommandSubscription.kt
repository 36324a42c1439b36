/*
 * Subscribes to the video call service's command stream and hands each command to an executor
 * built by the factory. subscribe creates a new scope and launches an IO coroutine that wraps the
 * service callback in a callbackFlow and collects its commands into handleCommand, passing that
 * scope along. The scope field is read and swapped only under lock, while the replaced scope is
 * cancelled after the lock is released. Cancelling a scope ends collection, and awaitClose then
 * disables the service subscription.
 */
package ru.gardetra.sbis.videocall.data.commands

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.videocall.data.utils.ScopeFactory
import ru.gardetra.sbis.videocall.generated.OnCommandCallback
import ru.gardetra.sbis.videocall.generated.SimulcastLayer
import ru.gardetra.sbis.videocall.generated.VideocallService
import ru.gardetra.sbis.videocall.generated.VideocallServiceCommand
import timber.log.Timber

/**
 * Объект подписок на команды, приходящие от сервиса звонков.
 *
 * @property factory Фабрика исполнителей команд.
 * @property videoCallService Поставщик зависимости на сервис видеозвонков.
 *
 * @constructor Создании объекта подписок на команды сервиса.
 *
 * @param factory Фабрика исполнителей команд.
 * @param videoCallService Поставщик зависимости на сервис видеозвонков.
 */
internal class VideoCallCommandSubscription internal constructor(
    val factory: VideoCallCommandExecutorFactory,
    private val videoCallService: DependencyProvider<VideocallService>,
) {

    /**
     * Объект синхронизации.
     */
    private val lock = Object()

    /**
     * Супервайзинговый скоп подписки, на котором запускаются все корутины сбора команд.
     */
    private var scope: CoroutineScope? = null

    /**
     * Обработка пришедей команды от сервиса звонка.
     */
    private fun handleCommand(serviceCommand: VideocallServiceCommand, scope: CoroutineScope) {
        // Dispatches on storedType, and each branch reads only the field that matches its number:
        // 2 changes active layers, 3 sets layers, 0 collects statistics, 1 shows an alert.
        when (serviceCommand.storedType) {
            2 -> {
                Timber.i("handle new command: ${serviceCommand.fieldChangeActiveSimulcastLayersCommand}")
                // A missing command field yields null, which is passed to the executor unchanged.
                val rids: ArrayList<String>? = serviceCommand.fieldChangeActiveSimulcastLayersCommand?.rids
                factory.makeChangeActiveSimulcastLayersCommandExecutor()
                    .invoke(rids)
            }
            3 -> {
                Timber.i("handle new command: ${serviceCommand.fieldSetSimulcastLayersCommand}")
                val layers: ArrayList<SimulcastLayer>? = serviceCommand.fieldSetSimulcastLayersCommand?.layers
                factory.makeSetSimulcastLayersCommandExecutor()
                    .invoke(layers)
            }
            0 -> {
                Timber.i("handle new command: ${serviceCommand.fieldCollectStatisticCommand}")
                // The statistics executor receives the subscription scope, so any work it starts
                // there ends when that scope is cancelled.
                factory.makeSendWebRTCStatisticsCommandExecutor()
                    .invoke(scope = scope)
            }
            1 -> {
                Timber.i("handle new command: ${serviceCommand.fieldShowAlertCommand}")
                factory.makeShowAlertCommandExecutor()
                    .invoke(serviceCommand.fieldShowAlertCommand, scope)
            }
            else -> {
                // Unknown types are only logged, so collection continues with the next command.
                Timber.i("Нет обработчика для команды с номером: ${serviceCommand.storedType}")
            }
        }
    }

    /**
     * Подписка на команды сервиса.
     */
    fun subscribe() {
        // The previous scope is captured here so that it can be cancelled outside the lock.
        var oldScope: CoroutineScope? = null
        synchronized(lock) {
            oldScope = scope
            val newScope = ScopeFactory.createSuperScope()
            scope = newScope
            newScope.launch(Dispatchers.IO) {
                callbackFlow<VideocallServiceCommand> {
                    val callback: OnCommandCallback = object : OnCommandCallback() {
                        override fun onEvent(serviceCommand: VideocallServiceCommand) {
                            // Blocks the service's callback thread until the channel accepts the
                            // command. If sending fails, for example after the flow has closed,
                            // the command is logged and dropped.
                            trySendBlocking(serviceCommand)
                                .onFailure {
                                    Timber.w("Command hasn't sent: $serviceCommand")
                                }
                        }
                    }
                    // The service is fetched from the provider again on every subscribe.
                    val subscription = videoCallService.get().onCommand().subscribe(callback)
                    subscription.enable()
                    // Keeps the producer alive until collection is cancelled, then disables the
                    // service subscription.
                    awaitClose { subscription.disable() }
                }.collect {
                    // Commands are handled one at a time, in arrival order, so a slow executor
                    // delays the ones after it.
                    handleCommand(serviceCommand = it, scope = newScope)
                }
            }
        }
        // Runs after the new subscription is launched, so the old and new subscriptions can
        // briefly be enabled together.
        oldScope?.cancel()
    }

    /**
     * Отписка на все команды сервиса.
     */
    fun unsubscribe() {
        var oldScope: CoroutineScope? = null
        synchronized(lock) {
            // Clears factory resources such as the shared DTMF executor, even if no subscription
            // is active.
            factory.clear()
            oldScope = scope
            scope = null
        }
        // Clearing the field first means a second unsubscribe cancels nothing.
        oldScope?.cancel()
    }
}
