/*
 * Hosts the ESIA login page in a WebView. onCreate builds an injection component and takes the
 * EsiaViewModel from it. onCreateView inflates a data-bound layout, hands it that view model, and
 * gives its WebView the view model's client with caching off. A back press first steps back
 * through the WebView's history and only otherwise goes to the base fragment.
 */
package ru.gardetra.sbis.auth_social.esia.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.databinding.AuthSocialWebviewFragmentBinding
import ru.gardetra.sbis.auth_social.esia.presentation.di.DaggerEsiaComponent
import ru.gardetra.sbis.base_components.BaseFragment

class EsiaFragment : BaseFragment() {
    private var binding: AuthSocialWebviewFragmentBinding? = null

    @Inject
    internal lateinit var viewModel: EsiaViewModel

    override fun swipeBackEnabled() = true

    override fun onBackPressed(): Boolean {
        // Needs the view to exist, because binding is null outside onCreateView and onDestroyView.
        return if (binding!!.authSocialWebview.canGoBack()) {
            binding!!.authSocialWebview.goBack()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = DaggerEsiaComponent.factory().create(
            requireContext().applicationContext,
            this
        )
        viewModel = component.viewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the fragment instance across configuration changes, so onCreate and its component
        // are not rebuilt and the same view model is reused.
        retainInstance = true
        val binding = AuthSocialWebviewFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.authSocialWebview.apply {
            // The page is always fetched from the network, never from the WebView cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewClient = viewModel.webViewClient
        }
        this.binding = binding
        return addToSwipeBackLayout(binding.root.rootView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the retained fragment does not hold a destroyed view.
        binding = null
    }
}
