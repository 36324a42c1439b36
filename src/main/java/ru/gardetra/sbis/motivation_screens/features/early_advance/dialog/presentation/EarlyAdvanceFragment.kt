/*
 * Hosts the early advance screen: the view comes from the inflated layout, and its logic comes
 * from a Dagger component created on each onCreate call. That component gets this fragment and a
 * factory that turns a View into EarlyAdvanceViewImpl.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.motivation_screens.databinding.MotivationEarlyAdvanceFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.di.DaggerEarlyAdvanceComponent
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.view.EarlyAdvanceViewImpl

class EarlyAdvanceFragment : BaseFragment() {

    companion object {
        fun newInstance() = EarlyAdvanceFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewController at the end makes the component build it. The returned value is
        // not kept here.
        DaggerEarlyAdvanceComponent
            .factory()
            .create(this) {
                // The factory binds the layout that already exists rather than inflating a second
                // copy.
                EarlyAdvanceViewImpl(MotivationEarlyAdvanceFragmentBinding.bind(it))
            }
            .viewController
    }

    /**
     * Inflating without the container means the root's XML layout params are not applied until the
     * view is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MotivationEarlyAdvanceFragmentBinding.inflate(inflater).root
}
