package ru.gardetra.sbis.crypto_operation.base.controller

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.ScopeHolder
import ru.gardetra.sbis.crypto_common.event_processing.EventHandler
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_common.models.State

/**
 * Базовая реализация класса контроллера.
 *
 *
 * Тип состояния, события, намерения и побочного явления соответствуют аналогичным элементам в архитектуре MVI.
 *
 * Основное назначение - предоставлять безопасные слушатели событий и побочных явлений с учетом обявного жизненного
 * цикла контроллера.
 *
 * Замечание: добавление связывателей, а также управление ими следует осуществлять с учетом соблюдения
 * жизненного цикла контроллера.
 *
 * Для управления жизненным циклом следует выполнить привязку к жизненному циклу посредством [attachTo].
 *
 * @param fragment ссылка на фрагмент, связаный с контроллером.
 *
 * @param EVENT поддерживаемый тип события.
 *
 * @param INTENT тип намерения.
 *
 * @param STATE тип состояния.
 *
 * @param LABEL тип побочного явления.
 *
 * @constructor создает экземпляр с указанным фрагментом в качестве владельца.
 *
 * @see LifecycleEventObserver.
 */
abstract class Controller<EVENT : Event, INTENT : Intent, STATE : State, LABEL : Label>(
    val fragment: Fragment
) : LifecycleEventObserver, ScopeHolder, NpeHandler, EventHandler<EVENT> {

    /**
     * Признак состояния инициализации компонентов контроллера.
     */
    var isCreated: Boolean = false

    /**
     * Задание, из которого получен контекст корутин.
     */
    private var job: Job = SupervisorJob()

    /**
     * @see ScopeHolder.coroutineScope
     */
    override val coroutineScope: CoroutineScope get() = CoroutineScope(job + Dispatchers.Main.immediate)

    /**
     * Временное хранилище обслуживаемых связывателей, используется в [bindEvents] и/или [bindLabels].
     */
    private val binderList = ArrayList<Binder>()

    /**
     * Все ранее добавленные связыватели.
     */
    val binders: MutableList<Binder> get() = binderList

    /**
     * Хранилище.
     */
    abstract val store: Store<INTENT, STATE, LABEL>

    /**
     * Ссылка на связанный жизненный цикл.
     *
     * Используется для снятия наблюдения при уничтожении контроллера.
     */
    private var boundLifecycle: Lifecycle? = null

    /**
     * Обработчик побочных эффектов.
     */
    open fun LABEL.consume() {
    }

    /**
     * Функция-слушатель [labels][Label] из хранилища, подписывается и обрабатывает
     * с учетом привязки контроллера к жизненному циклу.
     *
     * @see [bindLabels]
     */
    private val labelConsumer: (LABEL) -> Unit = { it.consume() }

    /**
     * Функция-слушатель [events][Event], подписывается и обрабатывает
     * с учетом привязки контроллера к жизненному циклу.
     *
     * @see [bindEvents]
     */
    private val eventConsumer: (EVENT) -> Unit = { event ->
        store.accept(event.toIntent())
    }

    /**
     * Подключает обработчик для [events][Event].
     * По умолчанию для обработки используется метод [toIntent], являющийся абстрактным.
     *
     * @receiver события.
     *
     * @see [eventConsumer]
     * @see [toIntent]
     */
    private fun Flow<EVENT>.bindEvents() {
        // The binder is only recorded here and runs only after start(). A binder added after
        // ON_CREATE stays idle until start() is called again.
        binderList.add(bind(coroutineScope.coroutineContext) {
            this@bindEvents bindTo eventConsumer
        })
    }

    /**
     * Подключает обработчик для [labels][Label], обработка выполняется через [consume].
     *
     * @receiver побочные явления.
     *
     * @see [labelConsumer]
     * @see [consume]
     */
    private fun Flow<LABEL>.bindLabels() {
        binderList.add(bind(coroutineScope.coroutineContext) {
            this@bindLabels bindTo labelConsumer
        })
    }

    /**
     * Преобразует поддерживаемое событие в намерение для обработки в хранилище.
     */
    abstract fun EVENT.toIntent(): INTENT

    /**
     * При необходимости преобразует внешнее событие в поддерживаемое для обработки через [bindExternalEvents].
     */
    abstract fun Event.toSupportedOrNull(): EVENT?

    /**
     * Отключает функцию-слушатель для всех жизненных циклов.
     */
    private fun detachLifecycle() {
        boundLifecycle?.removeObserver(this)
        boundLifecycle = null
    }

    /**
     * Выполняет привязку контроллера к предоставленному жизненному циклу.
     *
     * Если текущая привязка уже имеет место и на указанный, то операция без эффекта.
     *
     * @param lifecycle жизненный цикл.
     */
    fun attachTo(lifecycle: Lifecycle) {
        // Identity check makes re-attaching to the same lifecycle a no-op. Otherwise the old one
        // is released first, so only one lifecycle drives this controller.
        if (boundLifecycle === lifecycle) return
        boundLifecycle?.removeObserver(this)
        boundLifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    /**
     * @see Controller.eventConsumer
     */
    fun Flow<Event>.bindExternalEvents() {
        // Events whose toSupportedOrNull returns null are dropped before reaching the store.
        mapNotNull { it.toSupportedOrNull() }.bindEvents()
    }

    /**
     * Запускает все связыватели.
     *
     * Используется в [onStateChanged].
     */
    @CallSuper
    open fun start() = binders.forEach { it.start() }

    /**
     * Вызывается при прохождении событий
     */
    @CallSuper
    open fun create() {
        if (!job.isActive) job = SupervisorJob()
        store.labels.bindLabels()
        isCreated = true
    }

    /**
     * Вызывается при прохождении событий
     */
    @CallSuper
    open fun stop() = binders.forEach(Binder::stop)

    /**
     * Вызывается при прохождении событий
     */
    @CallSuper
    open fun destroy() {
        // Dropping the references lets a later create start from an empty binder list.
        binderList.clear()
        detachLifecycle()
        // Cancelling the job cancels coroutineScope, so onEvent launches after this point do not
        // run and the intent is dropped.
        job.cancel()
        isCreated = false
    }

    /**
     * Позволяет сбросить состояние обработки.
     *
     * Например, для того, чтобы гарантировать начально определнное поведение
     * при повторном открытии контроллера и т.п.
     *
     * @param isTerminal признак того, что хранилище готовится полностью уничтожиться.
     */
    @CallSuper
    open fun reset(isTerminal: Boolean = false) {
        // The base implementation only logs. Subclasses hold the actual reset logic.
        log(
            "Сброс состояния: isTerminal=$isTerminal"
        )
    }

    /**
     * @see EventHandler.onEvent
     */
    override fun onEvent(event: EVENT): Boolean {
        // With Main.immediate the intent is accepted at once when the caller is already on the
        // main thread. Otherwise it is posted there.
        coroutineScope.launch {
            store.accept(event.toIntent())
        }
        // The result is true even when the scope is already cancelled and the intent is never
        // accepted.
        return true
    }

   /**
     * Вызывается при прохождении событий
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // isCreated stops a repeated ON_CREATE from binding labels twice. create runs first so
            // that start also starts the label binder.
            Lifecycle.Event.ON_CREATE -> if (!isCreated) {
                create()
                start()
            }
            // stop runs while the binders are still listed, because destroy clears the list.
            Lifecycle.Event.ON_DESTROY -> {
                stop()
                destroy()
            }
            else -> Unit
        }
    }
}
