/*
 * Drives BaseCommandRunner from a fragment's lifecycle: each onResume resumes it with the fragment
 * and its childFragmentManager, running any queued sticky commands, and each onPause pauses it so
 * new commands queue.
 */
package ru.gardetra.sbis.mvvm

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner

/**
 * Исполнитель команд над [fragment], активный между его onResume и onPause.
 */
open class CommandRunnerHandler<F : Fragment>(fragment: F) : BaseCommandRunner<F>() {

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                resume(fragment, fragment.childFragmentManager)
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The observer detaches itself once the fragment is destroyed.
                fragment.lifecycle.removeObserver(this)
            }
        })
        // Records that this runner already has lifecycle handling attached.
        hasLifecycleHandler = true
    }
}
