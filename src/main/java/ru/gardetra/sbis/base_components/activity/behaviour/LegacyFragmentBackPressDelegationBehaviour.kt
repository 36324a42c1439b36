/*
 * Registers a back callback tied to the activity's lifecycle. The callback first offers the press
 * to the fragment found by tag and passes it on when that fragment does not handle it.
 */
package ru.gardetra.sbis.base_components.activity.behaviour

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Поведение, передающее нажатие "назад" фрагменту с тегом [fragmentTag], если он [FragmentBackPress].
 * Если фрагмент нажатие не обработал, activity обрабатывает его как обычно.
 */
class LegacyFragmentBackPressDelegationBehaviour(
    private val fragmentTag: String
) : ActivityBehaviour<AppCompatActivity> {

    override fun onCreate(activity: AppCompatActivity) {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragment = activity.supportFragmentManager.findFragmentByTag(fragmentTag)
                if (fragment is FragmentBackPress && fragment.onBackPressed()) return
                // Disabling the callback during the re-dispatch makes the dispatcher skip it and
                // reach the next callback or the activity's default handling; without this the
                // call would loop back here. It is re-enabled for the next press.
                isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
    }
}
