package ru.gardetra.sbis.my_profile.features.host.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.my_profile.features.host.MyProfileHostRouter

/**
 * Обработчик "Назад" хоста профиля: сначала навигация назад внутри хоста через [router];
 * если возвращаться некуда, нажатие передаётся дальше по диспетчеру активности.
 */
internal class ProfileHostControllerOnBackPressedCallback(
    private val fragment: Fragment,
    private val router: MyProfileHostRouter
) : OnBackPressedCallback(true) {

    /** Зарегистрировать обработчик на время жизни [fragment]. */
    fun registerCallback() {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, this)
    }

    override fun handleOnBackPressed() {
        if (!router.navigateBack()) {
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
