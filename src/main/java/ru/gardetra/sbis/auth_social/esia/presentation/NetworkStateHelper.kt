/*
 * Exposes connectivity as a stream of booleans. observable() registers a connectivity broadcast
 * receiver on the injected context and pushes the current online-or-connecting state into a
 * BehaviorSubject. The receiver updates that subject on every broadcast. unsubscribe() unregisters
 * the receiver and logs, rather than throws, on failure.
 */
package ru.gardetra.sbis.auth_social.esia.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.login.common.utils.FragmentScope
import timber.log.Timber

@FragmentScope
class NetworkStateHelper @Inject constructor(
    private val context: Context
) {
    /**
     * Replays the latest state to each new subscriber, so it sees the current connectivity at
     * once.
     */
    private val cache = BehaviorSubject.create<Boolean>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent's contents are ignored. The state is re-read from the context on each
            // broadcast.
            cache.onNext(CommonUtils.isOnlineOrConnecting(this@NetworkStateHelper.context))
        }
    }

    fun observable(): Observable<Boolean> {
        val filter = IntentFilter().apply { addAction(CONNECTIVITY_ACTION) }
        context.registerReceiver(receiver, filter)

        cache.onNext(CommonUtils.isOnlineOrConnecting(context))
        return cache
    }

    fun unsubscribe() {
        try {
            // Android throws IllegalArgumentException here if the receiver is not registered, for
            // example when observable() was never called.
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
