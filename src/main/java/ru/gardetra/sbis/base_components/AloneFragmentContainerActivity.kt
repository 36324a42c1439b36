package ru.gardetra.sbis.base_components

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Частный случай [FragmentContainerActivity], когда в аргументах существует только один фрагмент.
 */
abstract class AloneFragmentContainerActivity : FragmentContainerActivity() {

    override fun appInitializationSucceeded(savedInstanceState: Bundle?) {
        // On restore the fragment manager already holds the fragment, so creating it again would
        // add a duplicate.
        if (savedInstanceState == null) {
            val fragment = createFragment()
            if (fragment != null) {
                replaceFragment(fragment)
            } else {
                // By default a null fragment closes the activity.
                onFragmentNotCreated()
            }
        }
    }

    /**
     * Обрабатывает случай отсутствия фрагмента.
     */
    open fun onFragmentNotCreated() {
        finish()
    }

    /**
     * Возвращает единственный фрагмент. Метод следует переопределить, чтобы получить фрагмент,
     * который будет отображен.
     */
    abstract fun createFragment(): Fragment?
}
