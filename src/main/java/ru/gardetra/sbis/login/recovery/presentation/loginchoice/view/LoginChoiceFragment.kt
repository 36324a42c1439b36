/*
 * Shows the login choice screen. newInstance packs a UserInfo list into the arguments, and the
 * loginList delegate reads it back. onCreateView binds the injected view model to an inflated
 * layout that is wrapped for swipe-back. Because viewModel is lateinit, it must be assigned before
 * onCreateView reads it, or that read throws.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.common.utils.extentions.BundleExtractorDelegate
import ru.gardetra.sbis.login.databinding.AuthLoginChoiceFragmentBinding
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.LoginChoiceViewModel

internal class LoginChoiceFragment : BaseFragment() {

    companion object {
        private const val LOGIN_LIST_ARG = "LOGIN_LIST_ARG"

        fun newInstance(list: List<UserInfo>): LoginChoiceFragment {
            return LoginChoiceFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only ArrayList, so UserInfo must be Parcelable.
                    putParcelableArrayList(LOGIN_LIST_ARG, ArrayList(list))
                }
            }
        }
    }

    private val injector = Injector(this)
    @Inject
    lateinit var viewModel: LoginChoiceViewModel

    // Falls back to an empty list when the argument is missing
    val loginList: List<UserInfo> by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(LOGIN_LIST_ARG) ?: emptyList<UserInfo>()
        // A stored value of another type fails here instead of at first use, though the element
        // types inside the list are not checked.
        if (value !is List<*>) {
            throw ClassCastException("Property $LOGIN_LIST_ARG has different class screen")
        }
        @Suppress("UNCHECKED_CAST")
        value as List<UserInfo>
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        retainInstance = true
        val view = AuthLoginChoiceFragmentBinding.inflate(inflater).apply {
            viewModel = this@LoginChoiceFragment.viewModel
        }
        return addToSwipeBackLayout(view.root.rootView)
    }

    /**
     * This always returns true, so every back press on this screen is reported as handled.
     */
    override fun onBackPressed() = true

    override fun swipeBackEnabled(): Boolean = true
}
