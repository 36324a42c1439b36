/*
 * Runs navigation commands against a lifecycle owner only while its state is at least the one the
 * policy selects, and queues them otherwise. All work happens on the main thread. execute enqueues
 * a command and calls flush, and the lifecycle observer calls flush again on the matching entry
 * event, so queued commands run in arrival order once the owner is ready. The owner is held
 * weakly, and the observer removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.mvi_extension.router.navigator

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.mvi_extension.router.buffer.Buffer
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferFactory
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import java.lang.ref.WeakReference

/**
 * [Navigator], который держит владельца [T] по слабой ссылке и исполняет команды только в период
 * жизненного цикла [navigatorPolicy]. Команды, пришедшие вне его, копятся в буфере [bufferStatePolicy]
 * и исполняются по порядку, как только владелец снова окажется в нужном состоянии.
 * Команды исполняются в главном потоке.
 */
class WeakLifecycleNavigator<T : LifecycleOwner>(
    lifecycleOwner: T,
    bufferStatePolicy: BufferStatePolicy = BufferStatePolicy.Lifecycle,
    private val navigatorPolicy: NavigatorLifecyclePolicy = NavigatorLifecyclePolicy.RESUME_PAUSE
) : Navigator<T> {

    private val ownerReference = WeakReference(lifecycleOwner)
    private val buffer: Buffer<(T) -> Unit> = BufferFactory.create(bufferStatePolicy)
    private val mainHandler = Handler(Looper.getMainLooper())

    private val observer = LifecycleEventObserver { source, event ->
        when {
            // Inside this lambda this is the navigator, so observerRef supplies the observer
            // instance to remove.
            event == Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this.observerRef())
            // Only the entry event flushes. For example, RESUME_PAUSE flushes on ON_RESUME, when
            // currentState is already RESUMED, so the check in flush passes.
            event == startEvent -> flush()
        }
    }

    private val startEvent: Lifecycle.Event
        get() = when (navigatorPolicy) {
            NavigatorLifecyclePolicy.CREATE_DESTROY -> Lifecycle.Event.ON_CREATE
            NavigatorLifecyclePolicy.START_STOP -> Lifecycle.Event.ON_START
            NavigatorLifecyclePolicy.RESUME_PAUSE -> Lifecycle.Event.ON_RESUME
        }

    private val activeState: Lifecycle.State
        get() = when (navigatorPolicy) {
            NavigatorLifecyclePolicy.CREATE_DESTROY -> Lifecycle.State.CREATED
            NavigatorLifecyclePolicy.START_STOP -> Lifecycle.State.STARTED
            NavigatorLifecyclePolicy.RESUME_PAUSE -> Lifecycle.State.RESUMED
        }

    init {
        runOnMain { lifecycleOwner.lifecycle.addObserver(observer) }
    }

    private fun observerRef(): LifecycleEventObserver = observer

    override fun execute(command: (T) -> Unit) {
        runOnMain {
            buffer.add(command)
            flush()
        }
    }

    /** Исполняет накопленные команды, если владелец жив и в нужном состоянии. */
    private fun flush() {
        while (true) {
            val owner = ownerReference.get() ?: return
            // The owner and its state are checked again before each poll. If the owner was
            // collected, or a command moved it below activeState (for example from RESUMED to
            // STARTED), the remaining commands stay queued for the next entry event.
            if (!owner.lifecycle.currentState.isAtLeast(activeState)) return
            val command = buffer.poll() ?: return
            command(owner)
        }
    }

    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
