/*
 * Hosts a document card: a companion factory puts the document data and an opened-from-my-docs
 * flag into the fragment arguments, and type-checked delegates read them back. On attach, a Dagger
 * component built for the document's type injects the router, the view model and the child
 * injector. After the view is created, the view model is asked to open the document only when the
 * router's back stack is empty. The view model's LiveData events then drive the router, activity
 * back presses and error popups. Back presses and keyboard measurements go straight to the router.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorResult
import ru.gardetra.sbis.mvvm.BundleExtractorDelegate
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailHostFragmentBinding
import ru.gardetra.sbis.my_documents.feature.MyDocumentsType
import ru.gardetra.sbis.my_documents.feature.document_details.di.DaggerMyDocumentsDetailHostComponent
import ru.gardetra.sbis.my_documents_archs.utils.PlaceholderException
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.my_documents_archs.utils.TextException
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocData
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.MyDocsDetailsFragmentsProvider
import timber.log.Timber

/**
 * Хостовый фрагмент карточки документа с поддержкой сразу нескольких контрактов.
 *
 * Хранит параметры документа и является держателем единой точки входа во вложенные экраны.
 * @see [MyDocsDetailsFragmentsProvider]
 */
class MyDocumentsDetailHostFragment : BaseFragment(),
    AdjustResizeHelper.KeyboardEventListener,
    HasAndroidInjector,
    HasHostRouter {

    companion object : MyDocsDetailsFragmentsProvider {

        /**
         * Keys start with the class's toString text, so they are unlikely to clash with other
         * arguments in the same bundle.
         */
        private val BUNDLE_KEY_DOC_DATA = MyDocumentsDetailHostFragment::class.java.toString() + ".DOC_DATA"
        private val BUNDLE_KEY_OPENED_FROM_MY_DOCS = MyDocumentsDetailHostFragment::class.java.toString() + ".OPENED_FROM_MY_DOCS"

        /**
         * The fragment is always created bare and gets its state only through arguments, which is
         * what the delegates below read.
         */
        override fun createMyDocumentsDetailFragment(data: DocData, openedFromMyDocs: Boolean): Fragment =
            MyDocumentsDetailHostFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_KEY_DOC_DATA, data)
                    putBoolean(BUNDLE_KEY_OPENED_FROM_MY_DOCS, openedFromMyDocs)
                }
            }
    }

    // Аргумент извлекается из bundle фрагмента с проверкой типа
    private val docData: DocData by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(BUNDLE_KEY_DOC_DATA)
        // A missing argument passes this check but then fails the non-null cast below, so the
        // fragment cannot run without document data.
        if (value != null && value !is DocData) {
            throw ClassCastException("Property $BUNDLE_KEY_DOC_DATA has different class type")
        }
        value as DocData
    }

    /**
     * Same check as for docData: a missing flag passes here and then fails on the cast to a
     * non-null Boolean.
     */
    private val openedFromMyDocs: Boolean by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(BUNDLE_KEY_OPENED_FROM_MY_DOCS)
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property $BUNDLE_KEY_OPENED_FROM_MY_DOCS has different class type")
        }
        value as Boolean
    }

    /**
     * The component is built from docData, so the arguments must be set before inject() runs. The
     * document's docType is converted by MyDocumentsType.convertType before it reaches the
     * component.
     */
    private val injector = withInjection {
        DaggerMyDocumentsDetailHostComponent.factory().create(
            this,
            MyDocumentsPlugin.myDocsModuleComponent,
            MyDocumentsType.convertType(docData.docType)
        ).inject(this)
    }

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    override lateinit var router: MyDocumentsDetailRouter

    @Inject
    lateinit var viewModel: MyDocumentsDetailHostViewModel

    init {
        // Observers wait until the fragment is started, when viewLifecycleOwner exists; in init
        // that call would throw. This block runs again for every new view of the fragment.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner == null) return@observe
            // The observers read viewModel and router, which are lateinit. They are set by
            // onAttach, which runs before any view exists.
            viewModel.openDocInCard.observe(viewLifecycleOwner) { doc ->
                router.showDetailCard(doc, openedFromMyDocs)
            }
            // The activity back press is dispatched first, and only then is the web view card
            // shown for the given uuid.
            viewModel.openDocInWebView.observe(viewLifecycleOwner) { docUuid ->
                requireActivity().onBackPressed()
                router.showDetailCardInWebView(docUuid)
            }
            viewModel.close.observe(viewLifecycleOwner) {
                requireActivity().onBackPressed()
            }
            viewModel.showError.observe(viewLifecycleOwner) {
                showError(it)
            }
        }
    }

    private fun showError(e: Throwable) {
        // Each known exception type supplies its own text. Any other throwable falls back to
        // localizedMessage, then message. If both are null, the method returns and no popup is
        // shown.
        val message = when (e) {
            is ResourceException -> getString(e.value)
            is TextException -> e.value
            is PlaceholderException -> e.value
            else -> e.localizedMessage ?: e.message ?: return
        }
        SbisPopupNotification.push(requireContext(), SbisPopupNotificationStyle.ERROR, message)
    }

    /**
     * Child fragments are injected from this host's component, through the injector that onAttach
     * fills in.
     */
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so every injected field is ready before the
        // later lifecycle steps and the view observers use it.
        injector.inject()
        super.onAttach(context)
    }

    override fun onBackPressed(): Boolean = router.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is tied to this fragment's lifecycle on the child fragment manager. The
        // parcelable under the same key is only written to the log, and a missing value is logged
        // as NO_RESULT.
        childFragmentManager.setFragmentResultListener(
                "EmployeeSelectorResultKey",
                this
        ) { requestKey: String, bundle: Bundle ->
            if (requestKey == "EmployeeSelectorResultKey") {
                val result = bundle.getParcelable<EmployeesMovableViewSelectorResult>("EmployeeSelectorResultKey")
                Timber.d("TEST_FRAGMENT_RESULT: ${result?.toString() ?: "NO_RESULT"}")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MyDocumentsDetailHostFragmentBinding.inflate(inflater, container, false).root

    /**
     * A closing keyboard reaches the router as false with the measured height. An opening
     * keyboard, below, reaches it as true.
     */
    override fun onKeyboardCloseMeasure(height: Int): Boolean = router.onKeyboardStateChanged(false, height)

    override fun onKeyboardOpenMeasure(height: Int): Boolean = router.onKeyboardStateChanged(true, height)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the router already holds screens on its back stack, they are kept and the document is
        // not opened again.
        if (!router.isBackStackEmpty()) return
        viewModel.openDocument(docData, openedFromMyDocs)
    }
}
