/*
 * Exposes the push history screen to other modules, either as an intent that starts
 * PushHistoryActivity or as a fragment created with or without navigation.
 */
package ru.gardetra.sbis.notification.push_history.contract

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.notification.push_history.ui.PushHistoryActivity
import ru.gardetra.sbis.notification.push_history.ui.PushHistoryFragment

/**
 * Реализация функций Истории пуш-уведомлений.
 */
internal class PushHistoryFeatureImpl(private val context: Context) : PushHistoryFeature {

    override fun getPushHistoryIntent(): Intent {
        // An activity context leaves the intent without extra flags; only a context equal to its
        // own application context gets the new-task flag below.
        val intent = Intent(context, PushHistoryActivity::class.java)
        // Запуск из контекста приложения требует новой задачи.
        if (context == context.applicationContext) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    override fun getPushHistoryFragment(withNavigation: Boolean): Fragment = PushHistoryFragment.newInstance(withNavigation)
}
