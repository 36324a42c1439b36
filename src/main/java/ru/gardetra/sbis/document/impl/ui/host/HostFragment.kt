/*
 * Hosts document screens in one fragment: newInstance stores the open arguments and a random key
 * in the bundle, onAttach builds a Dagger component that injects the router, view model and child
 * injector, and onViewCreated has the router show the document card. Back presses and keyboard
 * measurements go straight to the router, and child fragments are injected through
 * androidInjector.
 */
package ru.gardetra.sbis.document.impl.ui.host

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.document.impl.DocumentPlugin
import ru.gardetra.sbis.document.impl.databinding.DocumentImplHostFragmentBinding
import ru.gardetra.sbis.document.impl.ui.Router
import ru.gardetra.sbis.tasks.feature.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Фрагмент, выполняющий роль хоста для дочерних фрагментов.
 */
internal class HostFragment : BaseFragment(),
    HasAndroidInjector,
    AdjustResizeHelper.KeyboardEventListener {

    companion object {
        private const val BUNDLE_ARGS_KEY = "BUNDLE_ARGS_KEY"
        private const val BUNDLE_ARGS_ADDITIONAL_KEY = "BUNDLE_ARGS_ADDITIONAL_KEY"
        private const val BUNDLE_ARGS_UNIQUE_KEY = "BUNDLE_ARGS_UNIQUE_KEY"

        fun newInstance(
            args: DocumentOpenArgs,
            additionalArgs: AdditionalDocumentOpenArgs
        ) = HostFragment().apply {
            // Keeps any existing bundle and adds to it; each new instance gets its own UUID, which
            // later serves as its view model key.
            arguments = (arguments ?: Bundle()).apply {
                putParcelable(BUNDLE_ARGS_KEY, args)
                putParcelable(BUNDLE_ARGS_ADDITIONAL_KEY, additionalArgs)
                putString(BUNDLE_ARGS_UNIQUE_KEY, UUID.randomUUID().toString())
            }
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here, before onViewCreated and onBackPressed use router; the lateinit
        // fields throw if read earlier.
        injector.inject()
    }

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var viewModel: HostViewModel

    private val injector: FragmentInjector = withInjection {
        DaggerHostFragmentComponent.factory()
            .create(
                documentApplicationComponent = DocumentPlugin.getDiComponent(),
                fragment = this@HostFragment,
                uniqueHostKey = uniqueHostKey
            ).inject(this@HostFragment)
    }

    /**
     * Dagger Android asks the nearest parent implementing HasAndroidInjector for injectors, so
     * children of this host are injected from its component.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = childFragmentInjector

    override fun onBackPressed(): Boolean {
        return router.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DocumentImplHostFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an empty router back stack opens the card, so screens the router already holds are
        // kept as they are.
        if (router.isBackStackEmpty()) {
            val (args, additionalArgs) = with(requireArguments()) {
                // Both values are required; a fragment created without newInstance throws here.
                getParcelable<DocumentOpenArgs>(BUNDLE_ARGS_KEY)!! to
                        getParcelable<AdditionalDocumentOpenArgs>(BUNDLE_ARGS_ADDITIONAL_KEY)!!
            }
            // The arguments are passed to the router before they are removed just below.
            router.showDocumentCard(args, additionalArgs)
            // обнуляем данные, чтобы они не прочитались повторно
            with(requireArguments()) {
                remove(BUNDLE_ARGS_KEY)
                remove(BUNDLE_ARGS_ADDITIONAL_KEY)
            }
        }

    }

    /**
     * Both keyboard callbacks pass the open flag and the measured height to the router and return
     * whatever it reports.
     */
    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        return router.onKeyboardStateChanged(true, height)
    }

    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        return router.onKeyboardStateChanged(false, height)
    }

    /**
     * Read from arguments on each access; it exists only when created by newInstance, and the
     * bundle keeps the same value after recreation, so the view model key stays stable.
     */
    private val uniqueHostKey: String
        get() = requireArguments().getString(BUNDLE_ARGS_UNIQUE_KEY)!!
}
