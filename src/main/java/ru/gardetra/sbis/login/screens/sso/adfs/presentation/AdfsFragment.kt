/*
 * Hosts the ADFS sign-in web view. onCreate builds the Dagger component and injects the view model
 * and router, then collects the view model's router events and hands each one to the router, which
 * ends the activity with a result. onCreateView binds the view model into the layout and gives the
 * WebView the view model's client.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.auth_social.databinding.AuthSocialWebviewFragmentBinding
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.screens.sso.adfs.di.DaggerAdfsComponent
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Экран, содержащий webview для авторизации
 */
internal class AdfsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AdfsVM

    @Inject
    lateinit var router: AdfsRouter

    /**
     * The when is exhaustive over the sealed AdfsRouterEvent, so a new event subtype will not
     * compile until it gets a branch here.
     */
    private fun processRouterAction(action: AdfsRouterEvent) = when (action) {
        is AdfsRouterEvent.OnSslError -> router.setSslErrorResult()
        is AdfsRouterEvent.OnSucceeded -> router.setSuccessResult(action.response)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before viewModel is read below, since reading an uninitialised
        // lateinit property throws.
        DaggerAdfsComponent.factory()
            .create(
                context = requireContext().applicationContext,
                fragment = this,
                dependency = AuthPlugin.singletonComponent.dependency
            )
            .inject(this)

        // Events are collected only while the fragment is at least STARTED, and collection ends
        // when lifecycleScope is cancelled on destroy.
        viewModel.routerActions
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(::processRouterAction)
            .launchIn(lifecycleScope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AuthSocialWebviewFragmentBinding.inflate(inflater).apply {
            viewModel = this@AdfsFragment.viewModel
        }

        binding.authSocialWebview.apply {
            // The WebView bypasses its cache, loads pages from the network and sends the user
            // agent from Server.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.userAgentString = Server.getUserAgent()
            webViewClient = viewModel.webViewClient
        }

        return binding.root
    }

    internal companion object {
        const val ARG_ADFS_INFO = "ARG_ADFS_INFO"

        fun create(adfsInfo: AdfsInfo) =
            AdfsFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_ADFS_INFO, adfsInfo) }
            }
    }
}
