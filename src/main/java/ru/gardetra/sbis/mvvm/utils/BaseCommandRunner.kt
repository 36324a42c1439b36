package ru.gardetra.sbis.mvvm.utils

import androidx.fragment.app.FragmentManager
import java.util.LinkedList

/**
 * Исполнитель команд, которым нужны [T] и [FragmentManager]: пока исполнитель приостановлен,
 * "липкие" команды копятся и исполняются по порядку при следующем [resume].
 */
open class BaseCommandRunner<T> {

    private var target: T? = null
    private var fragmentManager: FragmentManager? = null
    private val pendingCommands = LinkedList<(T, FragmentManager) -> Unit>()

    /**
     * Подключён ли уже обработчик жизненного цикла, управляющий исполнителем.
     */
    var hasLifecycleHandler: Boolean = false

    /**
     * Возобновить исполнение команд над [target] через [fragmentManager]; накопленные команды исполняются сразу.
     */
    fun resume(target: T, fragmentManager: FragmentManager) {
        this.target = target
        this.fragmentManager = fragmentManager
        while (pendingCommands.isNotEmpty() && this.target != null) {
            pendingCommands.poll()?.invoke(target, fragmentManager)
        }
    }

    /**
     * Приостановить исполнение: новые команды будут ждать [resume].
     */
    fun pause() {
        target = null
        fragmentManager = null
    }

    /**
     * Исполнить [command] сейчас, если исполнитель активен, иначе при ближайшем [resume].
     */
    fun runCommandSticky(command: (T, FragmentManager) -> Unit) {
        val currentTarget = target
        val currentManager = fragmentManager
        if (currentTarget != null && currentManager != null) {
            command(currentTarget, currentManager)
        } else {
            pendingCommands.add(command)
        }
    }
}
