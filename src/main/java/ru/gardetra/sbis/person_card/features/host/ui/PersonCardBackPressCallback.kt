package ru.gardetra.sbis.person_card.features.host.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.person_card.features.host.PersonCardHostRouter

/**
 * Обработчик кнопки назад, который прокидывает событие в роутер для закрытия вложенных фрагментов или поднимается
 * выше и закрывает сам фрагмент
 */
internal class PersonCardBackPressCallback(
    private val fragment: Fragment,
    private val router: PersonCardHostRouter
) : OnBackPressedCallback(enabled = false) {

    override fun handleOnBackPressed() {
        if (!router.navigateBack()) {
            // Disable before re-dispatching, otherwise the dispatcher calls this callback again
            // and recurses. The callback starts disabled.
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
