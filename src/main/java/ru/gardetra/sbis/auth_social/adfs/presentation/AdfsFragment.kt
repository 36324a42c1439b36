/*
 * Shows the ADFS login page in a WebView bound to AdfsVM. onCreate builds the Dagger component
 * from the application context and this fragment, then takes the ViewModel from it. onCreateView
 * then inflates the data-binding layout, gives it the ViewModel, and sets up the WebView so that
 * its navigation events go to the ViewModel's web client. create is the entry point and stores the
 * AdfsInfo in the arguments.
 */
package ru.gardetra.sbis.auth_social.adfs.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.auth_social.adfs.di.DaggerAdfsComponent
import ru.gardetra.sbis.auth_social.databinding.AuthSocialWebviewFragmentBinding
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Page for authorization on ADFS service
 */
class AdfsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AdfsVM

    private var binding: AuthSocialWebviewFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = DaggerAdfsComponent
            .factory()
            .create(requireContext().applicationContext, this)
        // Assigned here so the ViewModel is ready before onCreateView reads it.
        viewModel = component.viewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the fragment instance, and with it this ViewModel, across configuration changes.
        retainInstance = true

        return AuthSocialWebviewFragmentBinding.inflate(inflater).apply {
            viewModel = this@AdfsFragment.viewModel
            authSocialWebview.apply {
                settings.cacheMode = WebSettings.LOAD_NO_CACHE

                settings.userAgentString = Server.getUserAgent()
                webViewClient = this@AdfsFragment.viewModel.webViewClient
            }
            // Held only while the view exists; onDestroyView clears it so the destroyed view
            // hierarchy is not kept alive.
            binding = this
        }.root.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        const val ARG_ADFS_INFO = "ARG_ADFS_INFO"

        /**
         * Static constructor of [AdfsFragment].
         * Instances of this class should be obtained through this method.
         *
         * @param[adfsInfo] information about ADFS.
         */
        fun create(adfsInfo: AdfsInfo): AdfsFragment =
            AdfsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ADFS_INFO, adfsInfo)
                }
            }
    }
}
