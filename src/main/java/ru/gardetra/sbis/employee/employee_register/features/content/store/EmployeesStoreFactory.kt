package ru.gardetra.sbis.employee.employee_register.features.content.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository
import ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore

/**
 * Фабрика, создающая стор реестра сотрудников.
 * Подробнее о сторе читайте в [create].
 *
 * @property storeFactory фабрика, создающая экземпляры сторов.
 * @property hostStore стор host-экрана КП.
 * @property repository репозиторий для получения данных реестра сотрудников.
 */
@ExcludeFromCoverageGenerated
@EmployeesFragmentScope
internal class EmployeesStoreFactory @Inject constructor(
    private val storeFactory: Provider<StoreFactory>,
    internal val hostStore: EmployeesHostStore,
    internal val repository: EmployeesRepository
) {
    /**
     * Создание стора исходя из [StoreFactory].
     * Стор использует состояние [hostStore], например, для получения текущей поисковой строки.
     *
     * @param stateKeeper хранилище для сохранения и восстановления состояния стора.
     *
     * @return [EmployeesStore] стор реестра сотрудников.
     */
    fun create(stateKeeper: StateKeeper): EmployeesStore =
        /**
         * Реализация [EmployeesStore].
         *
         * @see EmployeesStore для информации о сторе.
         */
        object : EmployeesStore {

            /**
             * Создание стора по паттерну: самоинициализируемая обёртка делегирующая работу mvikotlin.
             */
            private val store = storeFactory.get().create(
                name = "${EmployeesStore::class.java.name}.${this@EmployeesStoreFactory.hashCode()}",
                autoInit = true,
                initialState = stateKeeper.consume(
                    key = State::class.toString(),
                    clazz = State::class
                ) ?: State(),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = {
                    Executor(
                        repository = repository,
                        getHostState = {
                            hostStore.state
                        }
                    )
                },
                reducer = Reducer()
            ).also {
                // The key must match the one passed to consume above; otherwise a saved state is
                // never found again and the store always starts from a fresh State().
                stateKeeper.register(
                    key = State::class.toString()
                ) {
                    // The snapshot is taken when the state keeper saves, so it holds the latest
                    // reduced state, not the initial one.
                    it.state
                }
            }

            // SupervisorJob keeps one failing child coroutine from cancelling the others, so the
            // event bus keeps delivering after an error in a single collector.
            private val scope = CoroutineScope(context = Dispatchers.Main + SupervisorJob())

            // The bus runs in the same scope, so cancelling that scope in dispose stops event
            // delivery too.
            override val eventBus = EventBus<Event>(scope = scope)

            /**
             * Делегирование обработки [intent] стору mvikotlin.
             */
            override fun accept(intent: Intent) =
                store.accept(intent)

            /**
             * Отмена корутин стора.
             */
            override fun dispose() {
                // After cancellation the scope cannot start new coroutines, so the event bus is
                // unusable once dispose has run; this object does not recreate it.
                scope.cancel()
                store.dispose()
            }

            /**
             * Текущее состояние стора.
             */
            override val state
                get() = store.state

            /**
             * Текущее UUID открытой директории,
             * если открыта не корневая директория, иначе - **null**.
             */
            override fun getCurrentFolderUUID() =
                state.path.lastOrNull()?.id

            /**
             * Признак того, что открыта корневая папка.
             */
            override fun currentFolderIsRoot(): Boolean =
                state.isRootFolder

            /**
             * Текущая поисковая строка.
             */
            override val currentSearchString
                get() = hostStore.state.searchString

            /**
             * Признак, что можно закрыть экран по жесту назад.
             */
            override fun onBackPressedIsAvailable() =
                state.isForegroundScreen && state.onBackPressedIsAvailable

            /**
             * Делегирование обработки [init] стору mvikotlin.
             */
            override fun init() =
                store.init()

            /**
             * Делегирование обработки [isDisposed] стору mvikotlin.
             */
            override val isDisposed: Boolean
                get() = store.isDisposed

            /**
             * Делегирование [observer] стору mvikotlin.
             */
            override fun labels(observer: Observer<Label>): Disposable =
                store.labels(observer)

            /**
             * Делегирование [observer] стору mvikotlin.
             */
            override fun states(observer: Observer<State>): Disposable =
                store.states(observer)
        }
}
