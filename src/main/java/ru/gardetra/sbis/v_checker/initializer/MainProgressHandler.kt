/*
 * Routes version-check progress states to the screen: a blocking-update state swaps the blocking
 * update fragment into the container, a wrapped state is unwrapped and handed to the main
 * initializer's own handler, and other states are ignored.
 */
package ru.gardetra.sbis.v_checker.initializer

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.v_checker.initializer.VersionCheckerInitializerImpl.ProgressStatus
import ru.gardetra.sbis.v_checker.ui.blocking.BlockingUpdateFragment

class MainProgressHandler<T>(private val owner: VersionCheckerInitializerImpl<T>) : AppInitializer.ProgressHandler<VersionCheckerInitializerImpl.ProgressStatus<T>> {

    @SuppressLint("CommitTransaction")
    override fun handle(activity: AppCompatActivity, container: FrameLayout, state: VersionCheckerInitializerImpl.ProgressStatus<T>) {
        when (state) {
            is ProgressStatus.BlockingUpdate<T> -> {
                // commitNow applies the replace synchronously, so the blocking fragment already
                // occupies the container, displacing any previous fragment there, when handle
                // returns.
                activity.supportFragmentManager.beginTransaction().replace(
                    container.id,
                    BlockingUpdateFragment.newInstance(state.type, VersionCheckerInitializerImpl.MarketDataSource())
                )
                    .commitNow()
            }
            is ProgressStatus.OriginalProgressStatus<T> -> {
                // The main handler receives its own unwrapped status type, not the wrapper.
                owner.mainInitializer.progressHandler.handle(activity, container, state.originalStatus)
            }
            else -> Unit
        }
    }
}
