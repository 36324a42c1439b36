/*
 * Shows a face-selection screen inside a tablet container dialog and turns its outcome into an
 * EdoFacesSelectionEvent, sent through a component taken from the parent fragment or activity.
 * newInstance stores the config as a fragment argument, and ContentCreator uses the config's type
 * to build either the executors or the contractors selection fragment. Executors results come back
 * through the recipient selection result observable, which is subscribed at construction; there
 * the uuids are resolved to faces. Contractors results come through Listeners callbacks, which
 * find this fragment again by its tag. On both paths the event is sent first and the dialog is
 * dismissed after it.
 */
package ru.gardetra.sbis.edo.faces.selection.presentation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.faces.selection.EdoFacesSelectionPlugin
import ru.gardetra.sbis.edo.faces.selection.R
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionEventEmitter
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionHelper
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionResultListener
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel

internal class FacesSelectionFragment : TabletContainerDialogFragment(), AdjustResizeHelper.KeyboardEventListener {

    /**
     * Lazy, because findHostOwner needs the parent fragment or activity, which does not exist at
     * construction. It is first read when an event is sent, from the subscription or from
     * Listeners.
     */
    private val eventsEmitter: FacesSelectionEventEmitter by lazy {
        EdoFacesSelectionPlugin
            .diComponent
            .componentViewModelProvider
            .getComponentOrThrow(findHostOwner())
    }

    /**
     * Holds only the result subscription made in init and is disposed in onDestroy.
     */
    private val resultDisposable = CompositeDisposable()

    /**
     * Lazy, because arguments are attached only after the constructor runs in newInstance. The
     * non-null assertion throws if the argument is absent.
     */
    private val config: EdoFacesSelectionConfig by lazy {
        requireArguments().getParcelable(FACES_SELECTION_CONFIG_ARG)!!
    }

    /**
     * Runs before arguments exist, so the chain may touch config and eventsEmitter only inside
     * callbacks, when a result arrives.
     */
    init {
        subscribeOnFacesSelectionResult()
    }

    /**
     * A successful result with an empty uuid list is reported through safeThrow. A cancelled
     * result is not checked.
     */
    private fun checkSelectionResultConsistent(result: RecipientSelectionResult) {
        if (result.isSuccess() && (result.data as RecipientSelectionData).uuids.isEmpty()) {
            IllegalStateException("Недопустимый сценарий, FacesSelectionFragment обрабатывает пустой результат выбора! $result").safeThrow()
        }
    }

    /**
     * Владелец, у которого запрашивается компонент: родительский фрагмент, если он есть, иначе активность.
     */
    private fun findHostOwner(): ViewModelStoreOwner {
        return parentFragment ?: requireActivity()
    }

    private fun isSwipeBackEnabled(): Boolean {
        // For example, a phone with no anchor gives true, while a tablet gives false whatever the
        // anchor is.
        return visualParams.anchor == null && !DeviceConfigurationUtils.isTablet(requireContext())
    }

    /**
     * Returns whether a child listener handled the measurement. It gives false when no child
     * fragment implements the listener.
     */
    private fun onKeyboardEvent(fragmentManager: FragmentManager, call: AdjustResizeHelper.KeyboardEventListener.() -> Boolean): Boolean {
        return if (DeviceConfigurationUtils.isTablet(requireContext())) {
            // На планшете событие клавиатуры не передаётся вложенным фрагментам
            false
        } else {
            // Only the first matching child fragment is called.
            fragmentManager.fragments
                .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
                .firstOrNull()
                ?.call()
                ?: false
        }
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return onKeyboardEvent(childFragmentManager) { onKeyboardOpenMeasure(keyboardHeight) }
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        return onKeyboardEvent(childFragmentManager) { onKeyboardCloseMeasure(keyboardHeight) }
    }

    /**
     * The layout and the container id switch together, so the returned id always belongs to the
     * returned layout.
     */
    @LayoutRes
    override fun getContainerLayoutRes(): Int = if (isSwipeBackEnabled()) {
        R.layout.edofacessel_fragment
    } else {
        super.getContainerLayoutRes()
    }

    @IdRes
    override fun getContainerViewId(): Int = if (isSwipeBackEnabled()) {
        R.id.fragment_container
    } else {
        super.getContainerViewId()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment must be shown with a tag, or requireNotNull throws. Listeners keeps that
        // tag to find this fragment when a result arrives.
        setContentCreator(
            ContentCreator(
                config,
                Listeners(requireNotNull(tag), config.type),
                isSwipeBackEnabled()
            )
        )
    }

    override fun closeContainer() {
        // dismissAllowingStateLoss does not throw if the state has already been saved, which can
        // happen when a result callback arrives late.
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()

        // After disposal no further result reaches eventsEmitter or closeContainer.
        resultDisposable.dispose()
    }

    private fun subscribeOnFacesSelectionResult() {
        EdoFacesSelectionPlugin
            .recipientSelectionProvider
            .recipientSelectionResultManager
            .getSelectionResultObservable("PASSAGE_EXECUTORS_SELECTION_REQUEST_KEY", "DOCUMENT_EXECUTORS_SELECTION_REQUEST_KEY")
            .flatMapSingle { result ->
                if (result.isSuccess()) {
                    // Runs only to report the case; resolving the faces goes ahead even when the
                    // list is empty.
                    checkSelectionResultConsistent(result)
                    // A load error is handled and mapped to Cancelled, so the observable is not
                    // terminated by the failure.
                    FacesSelectionHelper.getDocFaces(uuids = (result.data as RecipientSelectionData).uuids).map<EdoFacesSelectionEvent> {
                        EdoFacesSelectionEvent.Success(config.type, faces = it)
                    }.onErrorReturn { error ->
                        CommonUtils.handleException(error)
                        EdoFacesSelectionEvent.Cancelled(facesSelectionType = config.type)
                    }
                } else {
                    // Any non-success result becomes Cancelled for the current config type.
                    Single.fromCallable { EdoFacesSelectionEvent.Cancelled(facesSelectionType = config.type) }
                }
            }
            .subscribe { event ->
                    eventsEmitter.sendEvent(event)
                    // The event is sent before the dialog closes, and one result closes this
                    // dialog.
                    closeContainer()
            }.storeIn(resultDisposable)
    }

    @Parcelize
    class ContentCreator(
        private val config: EdoFacesSelectionConfig,
        private var resultListener: FacesSelectionResultListener,
        private val isSwipeBackEnabled: Boolean
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            // Executors fragments are not given resultListener, because their results arrive
            // through the observable subscribed in init.
            return when (config.type) {
                is EdoFacesSelectionType.PassageExecutors, is EdoFacesSelectionType.DocumentExecutors -> {
                    FacesSelectionHelper.createExecutorsSelectionFragment(config)
                }

                is EdoFacesSelectionType.Contractors -> {
                    FacesSelectionHelper.createContractorsSelectionFragment(config, resultListener, isSwipeBackEnabled)
                }
            }
        }
    }

    /**
     * Keeps only the tag and the type, not the fragment, and searches for the fragment on each
     * callback.
     */
    class Listeners(
        private val tag: String,
        private val facesSelectionType: EdoFacesSelectionType
    ) : FacesSelectionResultListener {
        private fun findFacesSelectionFragment(activity: FragmentActivity): FacesSelectionFragment? {
            return findFacesSelectionFragment(activity.supportFragmentManager)
        }
        /**
         * Depth-first search. It checks this manager by tag first, then recurses into each
         * fragment's child manager and returns the first match. If a fragment has the tag but a
         * different class, it is reported and the search goes on into the children.
         */
        private fun findFacesSelectionFragment(fragmentManager: FragmentManager): FacesSelectionFragment? {
            fragmentManager.findFragmentByTag(tag)
                ?.let { fragment ->
                    fragment as? FacesSelectionFragment ?: run {
                        CommonUtils.handleException(IllegalStateException("Unexpected fragment $fragment by tag $tag"))
                        null
                    }
                }
                ?.let {
                    return it
                }

            fragmentManager.fragments.forEach {
                findFacesSelectionFragment(it.childFragmentManager)?.let {
                    return it
                }
            }

            return null
        }

        /**
         * Nothing happens if no fragment with the tag is found.
         */
        override fun onCancel(activity: FragmentActivity) {
            findFacesSelectionFragment(activity)
                ?.let {
                    it.eventsEmitter.sendEvent(EdoFacesSelectionEvent.Cancelled(facesSelectionType))
                    it.closeContainer()
                }
        }

        override fun onComplete(activity: FragmentActivity, result: FaceItemModel) {
            // A single face is wrapped in a one-element list, so both overloads send the same
            // Success event.
            onComplete(activity, listOf(result))
        }

        override fun onComplete(activity: FragmentActivity, result: List<FaceItemModel>) {
            findFacesSelectionFragment(activity)
                ?.let {
                    // Each FaceItemModel is reduced to its face field, and the order of the list
                    // is kept.
                    it.eventsEmitter.sendEvent(EdoFacesSelectionEvent.Success(facesSelectionType, faces = result.map { face -> face.face }))
                    it.closeContainer()
                }
        }
    }

    companion object {
        private const val FACES_SELECTION_CONFIG_ARG = "faces_selection_config_arg"

        /**
         * The caller must show the returned dialog with a tag, because onCreate requires one and
         * Listeners searches by it.
         */
        fun newInstance(config: EdoFacesSelectionConfig, visualParams: VisualParams): TabletContainerDialogFragment {
            return FacesSelectionFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(FACES_SELECTION_CONFIG_ARG, config)
                    }
                }
                .setVisualParams(visualParams)
                .setInstant(true)
        }
    }
}
