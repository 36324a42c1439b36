/*
 * Connects the salary master-detail host fragment to its store. Fragment results from child
 * fragments, and on phones also from the activity's fragment manager, become store intents. Store
 * labels are bound to each view lifecycle and handled with a fresh LabelArgs. Back presses go to
 * the store as NavigateBack. The constructor registers the listeners. addOnBackPressedCallback
 * needs the fragment's view to exist already.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.Lazy
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.master_detail.R
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.SalaryMasterDetailHostFragment
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di.SalaryMasterDetailScope
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.Intent
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.LabelArgs
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.SalaryMasterDetailHostStore
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.ItemHighlighter
import ru.gardetra.sbis.mvi_extension.attachTo

/** @SelfDocumented */
@SalaryMasterDetailScope
internal class SalaryMasterDetailHostViewController @Inject constructor(
    private val fragment: SalaryMasterDetailHostFragment,
    private val router: SalaryMasterDetailHostRouter,
    private val resultKeys: ResultKeys,
    private val storeProvider: Lazy<SalaryMasterDetailHostStore>
) : ConfirmationButtonHandler {

    /**
     * Resolves the store through the Dagger Lazy on every access, so the store is built on first
     * use rather than at injection.
     */
    private val store: SalaryMasterDetailHostStore
        get() = storeProvider.get()

    /**
     * Built once, on first access. Its initial enabled flag comes from the store state at that
     * moment. The same instance goes into LabelArgs and is registered with the dispatcher.
     */
    private val onBackPressedCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : OnBackPressedCallback(store.state.onBackPressedIsEnabled) {
            override fun handleOnBackPressed() {
                store.accept(Intent.NavigateBack)
            }
        }
    }

    /**
     * Returns whichever fragment currently sits in the master container, or null if there is none
     * or it does not implement ItemHighlighter.
     */
    private val fragmentAsHighlight: ItemHighlighter?
        get() = (fragment.childFragmentManager.findFragmentById(R.id.master_container) as? ItemHighlighter)

    /**
     * Builds a new LabelArgs on every read, so isTablet reflects the current fragment. The
     * highlighter is passed as a function reference, so the lookup happens when it is called.
     */
    private val args
        get() = LabelArgs(
            store = store,
            onBackPressedCallback = onBackPressedCallback,
            router = router,
            isTablet = fragment.isTablet(),
            itemHighlighterProvider = ::fragmentAsHighlight
        )

    init {
        fragment.childFragmentManager.setFragmentResultListener(resultKeys.requestKey, fragment
        ) { requestKey, bundle -> onChildFragmentResult(this, requestKey, bundle) }
        // Only on non-tablet layouts, results with the same request key are also taken from the
        // activity's fragment manager. They lead to the same intent as child results.
        if (!fragment.isTablet()) {
            fragment.requireActivity().supportFragmentManager.setFragmentResultListener(resultKeys.requestKey, fragment
            ) { requestKey, bundle -> onActivityFragmentResult(this, requestKey, bundle) }
        }
        // Each new view lifecycle gets its own observer. A null owner, emitted when the view is
        // destroyed, is skipped by the safe call.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(object: LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // fails fast if the fragment has no view yet
                            fragment.requireView()
                            // In CREATE_DESTROY mode the binder starts here and stops on the
                            // view's ON_DESTROY, so labels are handled only while a view exists.
                            // The args are captured once per binding.
                            bind {
                                val labelArgs = args
                                store.labels bindTo { with(it) { labelArgs.handle() } }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // The observer removes itself when its view lifecycle ends. A recreated
                        // view receives a new observer from the LiveData.
                        Lifecycle.Event.ON_DESTROY -> {
                            source.lifecycle.removeObserver(this)
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /** @SelfDocumented */
    fun addOnBackPressedCallback() {
        // Reading viewLifecycleOwner throws if the view does not exist yet. The dispatcher drops
        // the callback when that view lifecycle is destroyed.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /** @SelfDocumented */
    fun onBackPressed(): Boolean {
        // isEnabled is read after the intent has been accepted by the store.
        store.accept(Intent.NavigateBack)
        return onBackPressedCallback.isEnabled
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Only YES on the CANCEL_PREPAYMENT_TAG dialog sends CancelPrepayment. The container is
        // closed for every tag and button.
        when (tag) {
            "CANCEL_PREPAYMENT_TAG" ->
                when (id) {
                    ConfirmationButtonId.YES.toString() -> {
                        store.accept(Intent.CancelPrepayment)
                    }
                }
        }
        sbisContainer.viewModel.closeContainer()
    }

    private companion object {

        /**
         * Both result handlers send the same intent, carrying the result keys and the bundle.
         */
        private fun onChildFragmentResult(
            controller: SalaryMasterDetailHostViewController,
            requestKey: String,
            bundle: Bundle
        ) {
            controller.store.accept(Intent.HandleFragmentResult(controller.resultKeys, bundle))
        }

        private fun onActivityFragmentResult(
            controller: SalaryMasterDetailHostViewController,
            requestKey: String,
            bundle: Bundle
        ) {
            controller.store.accept(Intent.HandleFragmentResult(controller.resultKeys, bundle))
        }

    }

    /**
     * Reads the current store state on each call.
     */
    fun swipeBackEnabled() = store.state.swipeBackIsEnabled
}
