/*
 * Hosts the notification settings fragment in a single-fragment container activity. getIntent
 * builds the launch intent and createFragment supplies the fragment with navigation enabled by
 * default. The screen slides in from the right when created and slides out to the right on finish,
 * and closing it with a swipe is allowed.
 */
package ru.gardetra.sbis.notification_settings.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.notification_settings.R

/**
 * Экран настроек оповещений
 *
 */
class NotificationSettingsActivity : AloneFragmentContainerActivity() {

    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, NotificationSettingsActivity::class.java)
        }
    }


    /**
     * @return фрагмент с настройками оповещений
     */
    override fun createFragment(): Fragment {
        return NotificationSettingsFragment.newInstance()
    }

    /**
     * Закрыть экран
     */
    override fun finish() {
        super.finish()
        // Runs after super.finish() so this screen slides out to the right while the screen
        // beneath it stays still.
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.nothing, ru.gardetra.sbis.design.R.anim.right_out)
    }

    /**
     * Вызывается при создании экрана.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme merge has to come before super.onCreate so the merged attributes are in place
        // when the base activity builds its content.
        ThemeUtil.obtainThemeAttrsAndMerge(
            this,
            R.attr.notificationSettingsActivityTheme,
            R.style.NotificationSettingsActivityTheme
        )
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.right_in, ru.gardetra.sbis.design.R.anim.nothing)
        super.onCreate(savedInstanceState)
    }

    /**
     * Закрытие экрана свайпом разрешено
     */
    override fun swipeBackEnabled() = true
}
