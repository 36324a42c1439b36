/*
 * Hosts the client options page. onCreate reads the open mode from the arguments and builds the
 * Dagger component from it, then injects the fragment and sets up the viewer. onViewCreated later
 * ties that viewer to this component. The view proxy factory binds the inflated layout into a
 * ClientOptionsViewImpl that shares the injected viewer. The argument must come from newInstance,
 * and onCreate must run before the view is used, because the viewer is a lateinit field set by
 * injection.
 */
package ru.gardetra.sbis.client_details.ui.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.client_details.ClientDetailsPlugin
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.databinding.ClientDetailsOptionsFragmentBinding
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode
import ru.gardetra.sbis.client_details.ui.options.di.DaggerClientOptionsComponent

/**
 * Фрагмент страницы настроек клиента
 */
internal class ClientOptionsFragment : BaseFragment(), AndroidComponent {

    /** Viewer списка аттачей. */
    @Inject
    lateinit var viewer: AttachmentCardListViewer

    override fun getFragment(): Fragment = this

    /**
     * The parent's manager is returned here, not this fragment's child manager.
     */
    override fun getSupportFragmentManager(): FragmentManager = parentFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the fragment was created without newInstance, since the open-mode
        // argument is then missing. The factory lambda reads viewer only when it runs, so
        // injection must already have happened by then.
        DaggerClientOptionsComponent.factory().create(
            fragment = this,
            params = requireArguments().getParcelableUniversally(
                "OPEN_MODE_KEY",
                ClientsTransitionOpenMode.Options::class.java
            )!!,
            viewProxyFactory = { view -> ClientOptionsViewImpl(this, ClientDetailsOptionsFragmentBinding.bind(view), viewer) },
            commonComponent = ClientDetailsPlugin.commonSingletonComponentProvider.get()
        ).apply {
            inject(this@ClientOptionsFragment)
            // Must follow the inject call above, because it passes viewer, which that call fills.
            // Reading the lateinit field earlier throws.
            injector().inject(this@ClientOptionsFragment, viewer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.client_details_options_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the viewer injected in onCreate, so it relies on onCreate having run first.
        viewer.attachToAndroidComponent(this)
    }

    companion object {

        /**
         * onCreate reads the same literal string instead of this constant, so the two must stay
         * equal or the argument is not found.
         */
        private const val OPEN_MODE_KEY = "OPEN_MODE_KEY"

        fun newInstance(openMode: ClientsTransitionOpenMode.Options): ClientOptionsFragment =
            ClientOptionsFragment().apply {
                arguments = Bundle().also { it.putParcelable(OPEN_MODE_KEY, openMode) }
            }
    }
}
