@file:JvmName("EventCardHostFragmentKt")

package ru.gardetra.sbis.meeting.cards.host

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner

/**
 * Подготовка ранера команд к работе, добавление наблюдателей жизненного цикла.
 *
 * @receiver жизненный цикл фрагмента.
 * @param commandRunner   ранер команд.
 * @param fragment        родительский фрагмент.
 */
fun Lifecycle.initCommandRunner(
    commandRunner: BaseCommandRunner<Lifecycle>,
    fragment: Fragment
) {
    apply {
        // Добавление обсервера
        addObserver(object : LifecycleObserver {
            /** В состоянии resume регистрируем обработчик для запуска команд. */
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun register() {
                // Commands are bound to the child fragment manager only while resumed, so they run
                // against this fragment's children.
                commandRunner.resume(this@initCommandRunner, fragment.childFragmentManager)
            }

            /** При переходе в pause удаляем регистрацию обработчика команд. */
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun unregister() {
                // Between ON_PAUSE and the next ON_RESUME the runner is detached, so commands are
                // not started while the fragment is paused.
                commandRunner.pause()
            }
        })
    }
}
