/*
 * Connects an AppInitAware activity to the launch placeholder. init stores the activity and builds
 * a RestoreRouter, setFactory installs the placeholder fragment factory, and subscribe adds the
 * LaunchFragment, listens for its INIT_STATE results and reacts to them. Results move from the
 * fragment result bundle into initFlow, which is collected on the activity's lifecycleScope. init
 * must run before the other two methods, since both read the lateinit fields.
 */
package ru.gardetra.sbis.app_init

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.toolbox_decl.init.AppInitAware
import ru.gardetra.sbis.toolbox_decl.init.InitializationState
import ru.gardetra.sbis.toolbox_decl.init.Initialized
import timber.log.Timber

internal class RestoreManager {

    companion object {
        const val INIT_STATE = "INIT_STATE"
    }

    private lateinit var activity: AppCompatActivity
    private lateinit var router: RestoreRouter
    /**
     * With no replay, a state emitted while no collector is active is not kept for later
     * subscribers.
     */
    internal val initFlow = MutableSharedFlow<InitializationState>()

    fun init(activity: AppCompatActivity, @IdRes containerId: Int? = null) {
        // In release builds a wrong activity type is only logged, and setup continues.
        if (activity !is AppInitAware) {
            val exception = IllegalArgumentException("Activity has to implement ${AppInitAware::class.simpleName}")

            if (isDebug()) {
                throw exception
            } else {
                Timber.e(exception)
            }
        }

        this.activity = activity
        this.router = RestoreRouter(activity, containerId)
    }

    fun setFactory() {
        activity.supportFragmentManager.fragmentFactory = ReplaceAllFragmentsFactory()
    }

    fun subscribe() {
        router.addLaunchFragment()

        subscribeToFragmentResult()

        subscribeToAppState()
    }

    private fun subscribeToAppState() {
        initFlow
            .distinctUntilChanged()
            .onEach { appState ->
                if (appState == Initialized) {
                    (activity as AppInitAware).appInitializationSucceeded(null)
                } else {
                    onBaseAppInitFail(activity, appState)
                }
            }
            .launchIn(activity.lifecycleScope)
    }

    private fun subscribeToFragmentResult() {
        activity.run {
            supportFragmentManager.setFragmentResultListener(RestoreManager.INIT_STATE, activity) { _, bundle ->
                lifecycleScope.launch {
                    // A bundle without the key yields null, which is logged instead of emitted.
                    val data = bundle.getSerializable(RestoreManager.INIT_STATE) as InitializationState?

                    if (data != null) {
                        initFlow.emit(data)
                    } else {
                        Timber.e("Init state value has been corrupted.")
                    }
                }
            }
        }
    }
}
