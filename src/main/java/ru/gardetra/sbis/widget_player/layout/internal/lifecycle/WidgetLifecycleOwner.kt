package ru.gardetra.sbis.widget_player.layout.internal.lifecycle

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** Владелец для контроля жизненного цикла виджета при видимости плеера. */
@MainThread
class WidgetLifecycleOwner : LifecycleOwner {

    override val lifecycle = LifecycleRegistry(this)

    /** Родительский Lifecycle, представляющий состояние видимости плеера. Являясь источником событий ([Lifecycle.Event]) для виджета. */
    private var parent: Lifecycle? = null

    /** Признак того, что виджет синхронизирует своё состояние с плеером независимо от собственного [Lifecycle]. */
    private var autoAttachToPlayer = false

    /**
     * Диспатчит событие прикрепления к иерархии [WidgetPlayer].
     * Только с момента, когда виджет является "присоединенным", его жизненный цикл повторяет цикл родительского [Lifecycle].
     */
    fun dispatchWidgetAttachedToPlayer() {
        // Считаем, что прикрепление к плееру, это тот момент, когда виджет признается существующим внутри ROOT View плеера.
        // Следующий шаг после onCreate() - onStart(), и он произойдёт согласно текущего состояния parent Lifecycle:
        // - простое присоединение к плееру: цикл должен достигнуть состояния не ниже CREATED, и инициировать переход в STARTED
        // - родительский в состоянии RESUMED: к STARTED должен добавиться ON_RESUME
        // Пример: виджет создаётся при already opened (foreground) приложении, Activity.onResume() уже вызван и parent в состоянии RESUMED

        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // Brings an uninitialized owner up to CREATED first, since ON_START is valid only from
            // CREATED.
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
        // Without a resumed parent the widget stays in STARTED until the parent's onResume.
        if (parent?.currentState == Lifecycle.State.RESUMED) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    /**
     * Заполнение [parent] родительским [Lifecycle], источником событий.
     *
     * @param parent родительский Lifecycle, представляющий состояние видимости плеера. Являясь источником событий ([Lifecycle.Event]) для виджета.
     * @param autoAttachToPlayer (опционально) контролирует возможность управления жизненным циклом и "освобождения" виджета come what may.
     *
     * Желательно, чтобы ненужный более виджет имел состояние не ниже [Lifecycle.State.CREATED],
     * т.к. это необходимо для destroy.
     */
    fun dispatchWidgetInitialize(parent: Lifecycle, autoAttachToPlayer: Boolean = false) {
        this.parent?.removeObserver(parentLifecycleObserver)
        this.parent = parent
        this.autoAttachToPlayer = autoAttachToPlayer

        // Only a fresh owner is moved to CREATED; a repeated call keeps the current state and only
        // replaces the parent and the flag.
        if (lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            lifecycle.currentState = Lifecycle.State.CREATED
        }

        // The registry replays the parent's past events to a new observer, so a started or resumed
        // parent raises the widget at once when autoAttachToPlayer is set.
        parent.addObserver(parentLifecycleObserver)
    }

    /** Диспатчит событие уничтожения в виду "пропадания" виджета из иерархии [WidgetPlayer]. */
    fun dispatchWidgetDestroy() {
        // Unsubscribing first keeps parent events from moving the widget after it is DESTROYED.
        parent?.removeObserver(parentLifecycleObserver)
        this.parent = null
        this.autoAttachToPlayer = false
        //ON_DESTROY не делает ничего важного + запускается это не из середины стейтов, предшесвующих DESTROYED
        lifecycle.currentState = Lifecycle.State.DESTROYED
    }

    /** Диспатчит событие отсоединения виджета от иерархии [WidgetPlayer]. */
    fun dispatchWidgetDetachedFromPlayer() {
        // Steps down one state at a time and ends at CREATED; a widget already below STARTED is
        // left unchanged.
        if (lifecycle.currentState == Lifecycle.State.RESUMED)
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        if (lifecycle.currentState == Lifecycle.State.STARTED)
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /** Контролирует входящий Lifecycle. */
    private val parentLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // A widget still in CREATED, not attached, ignores the parent's resume.
            if (lifecycle.currentState == Lifecycle.State.STARTED) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
        }

        override fun onStart(owner: LifecycleOwner) {
            // Without autoAttachToPlayer only the attach and detach calls move the widget between
            // CREATED and STARTED.
            if (autoAttachToPlayer && lifecycle.currentState == Lifecycle.State.CREATED) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            if (autoAttachToPlayer && lifecycle.currentState == Lifecycle.State.STARTED) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }
}
