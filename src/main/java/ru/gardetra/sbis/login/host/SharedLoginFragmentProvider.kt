package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment

/**
 * Поставщик переданного фрагмента.
 *
 * @property fragment Фрагмент.
 */
internal class SharedLoginFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Returns the same instance on every call, and it is never recreated.
     */
    override operator fun invoke(): Fragment = fragment
}
