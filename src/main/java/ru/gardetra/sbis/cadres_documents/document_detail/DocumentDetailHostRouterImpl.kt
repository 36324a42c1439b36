/*
 * Drives navigation inside a host fragment: it opens the detail card, the employee selector,
 * arbitrary fragments, the period picker, a person card and a web viewer. It also passes selector
 * results back to listeners set by the caller. Every navigation action runs inside an execute
 * block that receives the host fragment. initRouter must be called to register the back-press
 * callback and both fragment-result listeners. Results that arrive before a listener is set are
 * dropped.
 */
package ru.gardetra.sbis.cadres_documents.document_detail

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.cadres_documents.CadresDocumentsPlugin
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelector
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorDependency
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorResult
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Реализация роутера.
 */
internal class DocumentDetailHostRouterImpl private constructor(
    @IdRes private val container: Int,
    private val webViewFeature: WebViewFeature?,
) : FragmentRouter(),
    DocumentDetailHostRouter {

    companion object {
        /**
         * Serves as the fragment-result request key and the bundle key of the parcelable result,
         * and is handed to the selector through its dependency object.
         */
        private const val RESULT_KEY_EMPLOYEE_SELECTOR = "EmployeeSelectorResultKey"

        /**
         * Returns the router held in the owner's ViewModelStore. The factory runs only when no
         * Holder exists yet, so later calls get the existing router and their container and
         * webViewFeature are ignored.
         */
        fun get(
            owner: ViewModelStoreOwner,
            @IdRes container: Int,
            webViewFeature: WebViewFeature?,
        ): DocumentDetailHostRouterImpl =
            ViewModelProvider(
                owner.viewModelStore,
                object : ViewModelProvider.Factory {
                    // The factory builds a Holder whatever modelClass is asked for, so the result
                    // must be cast to T.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>) =
                        Holder(DocumentDetailHostRouterImpl(container, webViewFeature)) as T
                }
            )[Holder::class.java].router
    }

    /**
     * ViewModel wrapper that keeps one router per store owner across configuration changes.
     */
    class Holder(val router: DocumentDetailHostRouterImpl) : ViewModel()


    /**
     * Both listeners start as null, so a result that arrives before its setter is called is
     * ignored.
     */
    private var employeeSelectorListener: ((EmployeesMovableViewSelectorResult) -> Unit)? = null
    private var periodSelectorListener: ((SbisPeriodPickerRange) -> Unit)? = null

    /**
     * Enabled from creation. navigateBack disables it before passing the press on, and nothing in
     * this class enables it again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * If the key is missing or holds another type, the result is null and the listener is not
     * called.
     */
    private fun callEmployeeSelectorCallback(bundle: Bundle) {
        // Android 13+ offers a type-safe getParcelable overload
        val selectionResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(RESULT_KEY_EMPLOYEE_SELECTOR, EmployeesMovableViewSelectorResult::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<EmployeesMovableViewSelectorResult>(RESULT_KEY_EMPLOYEE_SELECTOR)
        }
        selectionResult?.let { employeeSelectorListener?.invoke(it) }
    }

    fun initRouter() {
        execute {
            // Tying the callback to the view lifecycle removes it when the host view is destroyed.
            it.requireActivity().onBackPressedDispatcher.addCallback(it.viewLifecycleOwner, onBackPressedCallback)
            // This listener is bound to the fragment itself, while the period picker listener
            // below is bound to its view lifecycle.
            it.childFragmentManager.setFragmentResultListener(
                RESULT_KEY_EMPLOYEE_SELECTOR,
                it
            ) { requestKey, bundle ->
                when (requestKey) {
                    RESULT_KEY_EMPLOYEE_SELECTOR -> callEmployeeSelectorCallback(bundle)
                }
            }
            it.childFragmentManager.setFragmentResultListener(
                "sbisPeriodPickerRequestKey",
                it.viewLifecycleOwner
            ) { requestKey, bundle ->
                when (requestKey) {
                    "sbisPeriodPickerRequestKey" -> {
                        // The picker's range is read from the bundle under a separate result key;
                        // a null range skips the listener.
                        bundle.getParcelableUniversally(
                            "sbisPeriodPickerResultKey",
                            SbisPeriodPickerRange::class.java
                        )?.let {
                            periodSelectorListener?.invoke(it)
                        }
                    }
                }
            }
        }
    }

    override fun navigateBack() {
        execute {
            // With two or more child entries, for example the card and a selector, the top one is
            // popped. With one or zero entries, the press goes to the activity.
            if (it.childFragmentManager.backStackEntryCount > 1) {
                popBackStackChildFragmentIfNeed(it)
            } else {
                // Without disabling first, the dispatcher would call this callback again instead
                // of the next handler.
                onBackPressedCallback.isEnabled = false
                try {
                    it.requireActivity().onBackPressedDispatcher.onBackPressed()
                } catch (e: Exception) {
                    // A failure from the dispatcher is logged as a warning and not rethrown.
                    Timber.w(e)
                }
            }
        }
    }

    override fun openDetailCard(docData: DocData) {
        execute {
            val fragmentToOpen = DocumentDetailFragment.newInstance(docData)
            // The detail card is always added with a back-stack entry, unlike the selector, which
            // uses the IfNeed variant.
            it.addChildFragmentWithBackStack(fragmentToOpen, container)
        }
    }

    override fun openEmployeeSelector(docUuid: UUID, docType: HrDocEmployeeDocType) {
        execute {
            // Passing the request key lets the selector post its result where the listener from
            // initRouter receives it.
            val dependencies = EmployeesMovableViewSelectorDependency(docUuid, docType, RESULT_KEY_EMPLOYEE_SELECTOR)
            val fragmentToOpen = EmployeesMovableViewSelector.newInstance(dependencies)
            addChildFragmentWithBackStackIfNeed(it, fragmentToOpen, container)
        }
    }

    override fun openFragment(fragment: Fragment) {
        execute {
            addChildFragmentWithBackStackIfNeed(it, fragment, container)
        }
    }

    override fun openPeriodPicker(start: Date?, end: Date?) {
        execute {
            // Each non-null Date becomes a Calendar and null stays null. The chosen range comes
            // back through the period picker result listener.
            CadresDocumentsPlugin.dependencies.showPeriodPicker(
                context = it.requireContext(),
                fragmentManager = it.childFragmentManager,
                selectionType = SbisPeriodPickerSelectionType.Range,
                startDate = start?.let { Calendar.getInstance().apply { time = it } },
                endDate = end?.let { Calendar.getInstance().apply { time = it } }
            )
        }
    }

    override fun openProfile(uuid: UUID) {
        execute {
            val intent = CadresDocumentsPlugin.dependencies.createPersonCardIntent(it.requireContext(), uuid)
            it.requireContext().startActivity(intent)
        }
    }

    override fun openWebView(uuid: UUID) {
        execute {
            // When webViewFeature is null, nothing is shown. The link is built from the document
            // path prefix plus the uuid.
            webViewFeature?.showWebViewActivity(
                it.requireContext(),
                CommonUtils.createLinkByUuid("/opendoc.html?guid=", uuid.toString())
            )
        }
    }

    override fun setEmployeeSelectionResultListener(listener: (EmployeesMovableViewSelectorResult) -> Unit) {
        employeeSelectorListener = listener
    }

    override fun setPeriodSelectionResultListener(listener: (SbisPeriodPickerRange) -> Unit) {
        periodSelectorListener = listener
    }
}
