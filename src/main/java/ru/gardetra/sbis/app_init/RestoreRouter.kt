/*
 * Hooks a CommandRunner into the activity lifecycle, forwarding pause and resume together with the
 * activity's fragment manager. It uses that runner to place a LaunchFragment into the given
 * container while the app has not begun initializing.
 */
package ru.gardetra.sbis.app_init

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.mvvm.activity.CommandRunner
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized

internal class RestoreRouter(activity: AppCompatActivity, @IdRes private val containerId: Int? = null) : CommandRunner() {

    init {
        bind(activity)
    }

    private fun bind(activity: AppCompatActivity) {
        // This guard keeps a second observer from being registered; onDestroy clears the flag so a
        // new activity can bind again.
        if (hasLifecycleHandler) {
            return
        }

        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activity.lifecycle.removeObserver(this)
                hasLifecycleHandler = false
            }

            override fun onPause(owner: LifecycleOwner) {
                this@RestoreRouter.pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                this@RestoreRouter.resume(activity, activity.supportFragmentManager)
            }
        })

        hasLifecycleHandler = true
    }

    fun addLaunchFragment() {
        runCommandSticky { _, fragmentManager ->
            containerId?.let {
                // Only the exact NotInitialized state adds the placeholder; Initialized or any
                // other state skips it.
                if (InitToolsHolder.appInitializationState != NotInitialized) {
                    return@runCommandSticky
                }

                LaunchFragment().also { fragment ->
                    fragmentManager
                        .beginTransaction()
                        .add(it, fragment, LaunchFragment::class.java.canonicalName)
                        .commit()
                }
            }
        }
    }
}
