/*
 * Gives any implementing view a default way to log an analytics event to Firebase Analytics,
 * taking the Context from the implementer's own type.
 */
package ru.gardetra.sbis.calendar.analytics

import android.annotation.SuppressLint
import android.app.Activity

import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics

import timber.log.Timber

interface AnalyticsContract {
    interface View {
        @SuppressLint("MissingPermission")
        fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
            // Only the first 40 characters of the key are kept; shorter keys pass unchanged.
            val name = analyticsEvent.key.take(40)

            // An implementer that is none of these types only logs an error, and the event is
            // dropped.
            when (this) {
                is Activity -> FirebaseAnalytics.getInstance(this).logEvent(name, analyticsEvent.bundle)
                is Fragment -> FirebaseAnalytics.getInstance(requireContext()).logEvent(name, analyticsEvent.bundle)
                is android.view.View -> FirebaseAnalytics.getInstance(context).logEvent(name, analyticsEvent.bundle)
                else -> Timber.e("Error on sending analytics event: invalid inheritor")
            }
        }
    }
}
