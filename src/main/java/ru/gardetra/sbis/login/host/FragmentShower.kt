/*
 * Adds a fragment made on demand to the host's auth_container. If asked, it skips the add when a
 * fragment or pending transaction already has the same tag. Slide animations and a backstack entry
 * are each optional.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR

internal class FragmentShower(
    private val make: () -> Fragment,
    private val tag: String?,
    private val checkForExistence: Boolean,
    private val animated: Boolean,
    private val withBackstack: Boolean
) : (HostFragment) -> Unit {

    override fun invoke(fragment: HostFragment) {
        val realFragment = make()
        // A null tag falls back to the fragment's canonical class name. make() runs before the
        // existence check, so a fragment is built even when it is then thrown away.
        val realTag = tag ?: realFragment.javaClass.canonicalName!!
        if (!checkForExistence || !fragment.childFragmentManager.hasFragmentOrPendingTransaction(realTag)) {
            val transaction = fragment.childFragmentManager.beginTransaction()
            when {
                animated -> transaction.setCustomAnimations(
                    CommonR.anim.auth_common_slide_top, CommonR.anim.auth_common_slide_down,
                    CommonR.anim.auth_common_slide_top, CommonR.anim.auth_common_slide_down
                )
            }
            when {
                withBackstack -> transaction.addToBackStack(realTag)
            }
            transaction
                .add(R.id.auth_container, realFragment, realTag)
                .commit()
        }
    }
}
