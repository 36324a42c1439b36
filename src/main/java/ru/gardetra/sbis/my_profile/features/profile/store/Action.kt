/*
 * Defines the actions the profile store's Executor runs, each receiving the executor, a coroutine
 * scope, an IO dispatcher, the repository, the configuration and helpers through handle.
 * LoadMyProfile starts several repository flows on the IO dispatcher and turns their results into
 * messages or notifications for the executor on the Main thread. SubscribeToAppLifecycle starts
 * the foreground subscription in the given scope. All work is launched in the passed scope, so it
 * ends when that scope is cancelled.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Action-объекты для [Executor].
 */
internal sealed interface Action {

    /**
     * Обработать действие.
     */
    fun handle(
        executor: Executor,
        scope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
        repository: ProfileRepository,
        configuration: ProfileConfiguration,
        resourceProvider: ResourceProvider,
        appLifecycleTracker: AppLifecycleTracker
    )

    /**
     * В разных Action нужно обрабатывать результаты в Main потоке, поэтому выполняем действие
     * через Main.
     */
    suspend fun onMain(action: () -> Unit) {
        // withContext suspends the caller until action finishes on Main, so a collector that calls
        // onMain handles the next emission only after the previous one is dispatched.
        withContext(Dispatchers.Main) {
            action()
        }
    }

    /**
     * Загрузить информаци о профиле.
     */
    class LoadMyProfile(private val personUUID: UUID) : Action {

        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            ioDispatcher: CoroutineDispatcher,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            resourceProvider: ResourceProvider,
            appLifecycleTracker: AppLifecycleTracker
        ) {
            // Adding the dispatcher keeps the scope's Job, so every coroutine launched in ioScope
            // is a child of scope and is cancelled with it; only the thread pool changes.
            val ioScope = scope + ioDispatcher

            // Подписываемся на результат загрузки моего профиля
            val profileJob = repository.loadProfile(personUUID)
                .distinctUntilChanged(ProfileLoadedResultComparison)
                .onEach { loadResult ->
                    onMain(ProfileLoadedNotification(loadResult, executor, configuration, resourceProvider))
                }.launchIn(ioScope)
            // Only the profile subscription's job is handed to the executor; the access-check
            // coroutines below are tied to scope alone.
            executor.updateDataJob(profileJob)

            // Если доступен экран RecordBook
            if (configuration.workInfoConfiguration?.isRecordBookScreenAvailable == true) {
                // Сбор результата в UI-потоке
                scope.launch(Dispatchers.Main.immediate) {
                    // flowOn moves the repository's upstream work to IO while collect stays on
                    // Main.immediate, so dispatchMessage is called here without onMain.
                    repository.checkAccessToRecordBook(personUUID)
                        .flowOn(ioDispatcher)
                        .collect { isAvailable ->
                            executor.dispatchMessage(Message.ProvideAccessToRecordBook(isAvailable))
                        }
                }
            }

            // Если доступен экран Мотивация
            if (configuration.motivationIsAvailable) {
                // Проверка доступа
                ioScope.launch {
                    // Collection runs on IO, so each emitted access value hops to Main before it
                    // becomes a message.
                    repository.checkAccessToMotivation().collect { access ->
                        // Коллекция выполняется снаружи от UI-потока поэтому onMain
                        onMain { executor.dispatchMessage(Message.ProvideMotivationVisibility(access)) }
                    }
                }
            }

            // Если доступен экран Зарплата
            if (configuration.salaryIsAvailable) {
                // Проверка доступа
                ioScope.launch {
                    // Same pattern as motivation: each emission is collected on IO and the salary
                    // visibility is dispatched on Main.
                    repository.checkAccessToSalary().collect { access ->
                        // Коллекция выполняется снаружи от UI-потока поэтому onMain
                        onMain { executor.dispatchMessage(Message.ProvideSalaryVisibility(access)) }
                    }
                }
            }

            // Unlike the three checks above, this runs for every configuration, and its job from
            // launchIn is not kept.
            repository.checkBusinessCardAvailable()
                .onEach { isAvailable ->
                    onMain {
                        executor.dispatchMessage(Message.ProvideBusinessCardVisibility(isAvailable))
                    }
                }.launchIn(ioScope)
        }
    }

    /**
     * Подписаться на жизненный цикл приложения.
     */
    data object SubscribeToAppLifecycle : Action {

        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            ioDispatcher: CoroutineDispatcher,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            resourceProvider: ResourceProvider,
            appLifecycleTracker: AppLifecycleTracker
        ) {
            // No dispatcher is added, so the subscription runs on scope's own dispatcher until
            // scope is cancelled or the function returns.
            scope.launch {
                subscribeToAppMovedToForeground(appLifecycleTracker, executor)
            }
        }
    }
}
