/*
 * Hosts the Apple sign-in web view. It injects AppleViewModel, binds it to the layout and hands
 * the view model's SocialWebClient to the web view, so page redirects reach the view model. While
 * attached, it also switches the window to resize for the soft keyboard, then restores the
 * previous mode afterwards.
 */
package ru.gardetra.sbis.auth_social.apple.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.apple.presentation.di.DaggerAppleComponent
import ru.gardetra.sbis.auth_social.databinding.AuthSocialAppleFragmentBinding
import ru.gardetra.sbis.base_components.BaseFragment

/**
 * Фрагмент страницы аутентификации Apple.
 */
class AppleFragment : BaseFragment() {

    @Inject
    internal lateinit var viewModel: AppleViewModel
    private var initialSoftInputMode: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs only when a context is available. viewModel is read in onCreateView, so
        // it must be set by then.
        context?.let { context ->
            DaggerAppleComponent.factory().create(context, this).inject(fragment = this)
        }
        // The current mode is saved before it is replaced so onDetach can put it back.
        initialSoftInputMode =
            requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun swipeBackEnabled(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        retainInstance = true
        val binding = AuthSocialAppleFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.authSocialWebview.webViewClient = viewModel.webViewClient
        return addToSwipeBackLayout(binding.root.rootView)

    }

    override fun onDetach() {
        initialSoftInputMode?.let { softInputMode ->
            activity?.window?.setSoftInputMode(softInputMode)
        }

        super.onDetach()
    }
}
