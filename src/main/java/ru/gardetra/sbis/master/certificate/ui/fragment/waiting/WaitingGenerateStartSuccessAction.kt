/*
 * Singleton function object that maps a Context to a new start-description fragment, usable
 * wherever a fragment factory lambda is expected.
 */
package ru.gardetra.sbis.master.certificate.ui.fragment.waiting

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.master.certificate.ui.fragment.StartDescriptionFragment

/**
 * Переход к [StartDescriptionFragment].
 */
internal object WaitingGenerateStartSuccessAction : (Context) -> Fragment {

    /**
     * Each call builds a fresh fragment; the context argument goes unused.
     */
    override fun invoke(context: Context): Fragment = StartDescriptionFragment.newInstance()
}
