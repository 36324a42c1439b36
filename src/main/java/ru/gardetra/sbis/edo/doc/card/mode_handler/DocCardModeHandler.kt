package ru.gardetra.sbis.edo.doc.card.mode_handler

import android.util.Log
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostConsumer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostProp
import ru.gardetra.sbis.edo.doc.card.DocCardComponentImpl
import ru.gardetra.sbis.edo.doc.card.DocCardExtensions
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.debugDocCard

/**
 * Обработчик режима карточки документа.
 *
 * @param component компонент карточки документа, хранящий её состояние.
 *
 * @param extensionsProvider фабрика дополнений для заданного хоста пользовательского интерфейса.
 */
internal abstract class DocCardModeHandler<Doc : Any>(
    uiHost: UIHost,
    val component: DocCardComponentImpl<Doc>,
    val extensionsProvider: (UIHost) -> DocCardExtensions<Doc>
) : UIHostConsumer {

    /**
     * Свойство, использующееся для делегирования знания о хосте пользовательского интерфейса
     * всем дополнениям текущего обработчика режима.
     */
    override val uiHostProp: UIHostProp = UIHostProp(::bindUIHost)

    /**
     * Set only by deactivate(); while it is true, the current extensions belong to the host they
     * were built for.
     */
    private var isDeactivated = false

    /**
     * Набор дополнений.
     */
    var extensions = extensionsProvider(uiHost)
        private set

    /**
     * Функция для обновления текущего режима открытого документа, либо же null, если режим не поддерживает обновление.
     */
    abstract val refresher: (suspend () -> Unit)?

    init {
        debugDocCard(true) { "init" }
    }

    /**
     * Обработать нажатие физической кнопки "Назад".
     */
    abstract fun handleBack(): Boolean

    /**
     * Активировать режим.
     *
     * Если режим был деактивирован, то дополнения пересоздаются для переданного uiHost.
     */
    @MainThread
    fun activate(uiHost: UIHost): ActivationResult {
        debug(true) { TAG to "activate | START" }
        // After deactivate(), the extensions are rebuilt for the given host. Otherwise the
        // existing set is kept, and the uiHost argument is not used.
        if (isDeactivated) {
            extensions = extensionsProvider(uiHost)
            isDeactivated = false

            return activateInternal()
        }
        return activateInternal()
    }

    /**
     * Реализация активации режима.
     */
    @MainThread
    abstract fun activateInternal(): ActivationResult

    /**
     * Метод для трансформации исходного состояния карточки.
     */
    abstract fun transformState(state: DocCardScreenState<Doc>): DocCardScreenState<Doc>

    /**
     * Overrides must call super, or the extensions never receive the new host.
     */
    @CallSuper
    open fun bindUIHost(uiHost: UIHost) {
        debug(true) { TAG to "bindUIHost | START" }
        val startTime = System.currentTimeMillis()
        // Every extension gets the same host. The elapsed time covers this whole loop.
        extensions.all.forEach {
            it.uiHostProp.setUIHost(uiHost)
        }
        val runningTime = System.currentTimeMillis() - startTime
        // The threshold is 3 ms, so a 4 ms bind is logged at INFO and a 3 ms bind at DEBUG.
        val isLongRunning = runningTime > LONG_RUNNING_MS
        edoLog(if (isLongRunning) Log.INFO else Log.DEBUG) {
            TAG to "bindUIHost | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
        }
    }

    /**
     * Деактивировать режим. При следующей активации дополнения будут созданы заново.
     */
    @MainThread
    fun deactivate() {
        // Only the flag changes here. The old extensions stay in place until the next activate()
        // replaces them.
        isDeactivated = true
    }

    /**
     * Колбек, вызываемый при получении состояния [component], отличного от DocCardScreenState.Content.
     */
    fun onUnexpectedNotContentState() {
        safeThrow(
            IllegalStateException(
                "Unexpected state ${component.state.value}, it should be DocCardScreenState.Content"
            )
        )
    }

    /**
     * Результат активации режима.
     *
     * @param isNeedReapplyDoc указывает, что требуется перезаписать документ карточки учитывая целевой режим.
     */
    class ActivationResult(val isNeedReapplyDoc: Boolean)
}
