/*
 * Creates a new intro screen fragment on each call.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment

internal object IntroFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = IntroFragment()
}
