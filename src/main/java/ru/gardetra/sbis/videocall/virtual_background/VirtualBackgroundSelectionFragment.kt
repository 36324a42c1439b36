/*
 * Hosts the virtual-background picker. It takes a VirtualBackgroundDependency from the nearest
 * Provider among the parent fragments, or from the activity. It keeps one preview source across
 * recreation through the instance keeper. It builds a Dagger component whose view factory binds
 * the layout and creates a blur preview. onCreate injects the fragment and gets back the
 * controller, which handles confirmation buttons and rebinds the local preview after each resume.
 * The arguments carry the camera facing and an optional host bundle, and the companion helpers
 * pack and read the result under one key.
 */
package ru.gardetra.sbis.videocall.virtual_background

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.arkivanov.essenty.instancekeeper.instanceKeeper

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency.Provider
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreviewSource
import ru.gardetra.sbis.videocall.virtual_background.databinding.VideocallVirtualBackgroundSelectionFragmentBinding
import ru.gardetra.sbis.videocall.virtual_background.di.DaggerVirtualBackgroundSelectionComponent
import ru.gardetra.sbis.videocall.virtual_background.di.VirtualBackgroundSelectionComponent
import ru.gardetra.sbis.videocall.virtual_background.ui.VirtualBackgroundSelectionController
import ru.gardetra.sbis.videocall.virtual_background.ui.VirtualBackgroundSelectionViewImpl
import ru.gardetra.sbis.videocall.virtual_background.ui.utils.withHostTheme

/**
 * Основное представление фрагмента для выбора изображения виртуального фона.
 */
class VirtualBackgroundSelectionFragment : BaseFragment(), ConfirmationButtonHandler {

    /** @SelfDocumented */
    private val diComponent by lazy { createComponent() }

    /**
     * Dependency Injection.
     *
     * Getting component in a traditional way.
     * Checks if there is an ancestor that implements the [Provider] interface and
     * retrieves the dependency from it. If no such ancestors were found, then
     * takes the dependency from activity.
     */
    private fun createComponent(): VirtualBackgroundSelectionComponent {
        // The dependency is looked up first because a new preview source is built from it when
        // none has been retained yet.
        val dep = findDependency()
        val source = retainPreviewSource(dep)
        // The view factory runs later with the inflated view. It binds the root by id, so the
        // layout must contain that id. Each call creates a new preview processor, while the source
        // itself stays shared.
        return DaggerVirtualBackgroundSelectionComponent.factory().create(
            viewFactory = { view ->
                VirtualBackgroundSelectionViewImpl(
                    containerFragment = this,
                    binding = VideocallVirtualBackgroundSelectionFragmentBinding.bind(
                        ViewCompat.requireViewById<View>(
                            view,
                            R.id.videocall_virtual_background_selection_root
                        )
                    ),
                    previewBlurProcessor = source.createPreview(
                        context = view.context,
                        isFrontCamera = requireArguments().getBoolean(IS_FRONT_CAMERA_KEY)
                    ),
                    isWindow = isWindow()
                )
            },
            dependency = dep,
            previewSource = source
        )
    }

    /**
     * Assigned in onCreate. onButtonClick and the task posted from onResume use it, so neither may
     * run before onCreate.
     */
    private lateinit var controller: VirtualBackgroundSelectionController

    override fun onButtonClick(tag: String?, text: String, sbisContainer: SbisContainerImpl) =
        controller.onButtonClick(tag, text, sbisContainer)

    /**
     * Passes the default inflater through withHostTheme with the current context, and onCreateView
     * then inflates with the returned inflater.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .withHostTheme(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading diComponent here runs the lazy createComponent, so the dependency lookup and the
        // source retention happen on the first onCreate. That needs the fragment attached and its
        // arguments set.
        controller = diComponent.injector().inject(this)
    }

    /**
     * Returns the first Provider found while walking up the parent fragments, so the nearest one
     * wins over outer ones and over the activity. For example, with a non-Provider parent and a
     * Provider grandparent, the grandparent's dependency is used.
     */
    private fun findDependency(): VirtualBackgroundDependency {
        var parent: Fragment? = parentFragment
        while (parent != null) {
            val asProvider = parent as? Provider
            if (asProvider != null) {
                return asProvider.virtualBackgroundDependency
            }
            parent = parent.parentFragment
        }

        val asProvider = requireActivity() as? Provider
        if (asProvider != null) {
            return asProvider.virtualBackgroundDependency
        } else {
            // When no ancestor or activity is a Provider, error throws IllegalStateException from
            // inside onCreate.
            error("Host of VirtualBackgroundSelectionFragment must implement VirtualBackgroundDependency.Provider")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, and the view returned by
        // addToSwipeBackLayout becomes the fragment's view.
        return addToSwipeBackLayout(
            inflater.inflate(
                R.layout.videocall_virtual_background_selection_fragment,
                container,
                false
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Posting puts the rebind on the view's message queue, so it runs after onResume returns.
        // If there is no view, nothing is posted.
        view?.post {
            controller.rebindLocalPreview()
        }
    }

    /**
     * Swipe-back is off when the parent fragment is an SbisContainer.
     */
    override fun swipeBackEnabled(): Boolean = !isWindow()

    override fun onBackPressed(): Boolean {
        // Pops the parent manager's back stack when it has entries and reports the press as
        // handled. With an empty stack it returns false.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
            return true
        }
        return false
    }

    /**
     * Слушатель изменения [Configuration] устройства.
     */
    internal var configurationChangeListener: ((Configuration) -> Unit)? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes every configuration change to the listener if one is set, and does nothing when
        // the listener is null.
        configurationChangeListener?.invoke(newConfig)
    }

    /**
     * Показан ли фрагмент в окне, т.е. родитель фрагмента - [SbisContainer].
     */
    private fun isWindow(): Boolean = parentFragment is SbisContainer

    /**
     * Retain source as a field so as not to recreate it on configuration changes.
     */
    private fun retainPreviewSource(dependency: VirtualBackgroundDependency): VirtualBackgroundPreviewSource {
        // Looks up a holder under a fixed key. A recreated fragment that finds one reuses its
        // source and does not ask the dependency again.
        val instanceKeeper = this.instanceKeeper()
        val holder = instanceKeeper.get(PREVIEW_SOURCE_KEY) as? PreviewSourceHolder
        if (holder != null) {
            return holder.source
        }
        // The host bundle is null when newInstance received none, and that null is passed on as it
        // is.
        val source = dependency.createPreviewSource(requireArguments().getBundle(HOST_ARGUMENTS_KEY))
        instanceKeeper.put(key = PREVIEW_SOURCE_KEY, instance = PreviewSourceHolder(source))
        return source
    }

    /** @SelfDocumented */
    companion object {
        /** @SelfDocumented */
        const val SCREEN_TAG = "VirtualBackgroundSelectionFragment"
        /** @SelfDocumented */
        const val REQUEST_KEY = "VirtualBackgroundSelectionFragment.REQUEST_KEY"
        private const val IS_FRONT_CAMERA_KEY = "IS_FRONT_CAMERA_KEY"
        private const val HOST_ARGUMENTS_KEY = "HOST_ARGUMENTS_KEY"
        private const val PREVIEW_SOURCE_KEY = "PREVIEW_SOURCE_KEY"
        private const val RESULT_BACKGROUND_KEY = "RESULT_BACKGROUND_KEY"

        /**
         * Создать фрагмент для показа процесса блюра.
         */
        fun newInstance(
            isFrontCamera: Boolean = true,
            hostArguments: Bundle? = null
        ): BaseFragment {
            // createComponent reads these arguments through requireArguments, which throws if
            // arguments were never set, so the fragment should be created here.
            return VirtualBackgroundSelectionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_FRONT_CAMERA_KEY, isFrontCamera)
                    putBundle(HOST_ARGUMENTS_KEY, hostArguments)
                }
            }
        }

        /**
         * Packs the choice, null included, under the result key. parseResult gets null back for a
         * null background or for a bundle without the key.
         */
        internal fun createResult(background: VirtualBackground?): Bundle {
            return bundleOf(RESULT_BACKGROUND_KEY to background)
        }

        /**
         * Получить из бандла выбранный фон, либо null если он не был выбран.
         */
        fun parseResult(result: Bundle): VirtualBackground? {
            return BundleCompat.getParcelable(
                result,
                RESULT_BACKGROUND_KEY,
                VirtualBackground::class.java
            )
        }
    }
}
