/*
 * Shows a full-screen dialog listing the certificates for one document, event and passage, with a
 * toolbar close button. newInstance packs the three identifiers into arguments, and onCreate reads
 * them back to inject factory, which must happen before viewModel is first touched. onCreateView
 * builds the binding and wires the toolbar and list, then onViewCreated creates the view model and
 * feeds each emitted list to the adapter. The adapter lives as long as the fragment, while the
 * binding lives only between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.tasks.ui.certificate_selection

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.ViewModelFactory
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.databinding.TasksFragmentCertificateSelectionBinding
import ru.gardetra.sbis.tasks.di.certselection.CertificateSelectionProvider
import javax.inject.Inject

/**
 * Фрагмент для дисплея со списком сертификатов.
 * @property REQUEST_CODE код из запроса.
 * @property EXTRA_DOC_DATA константа для [Bundle].
 * @property EXTRA_EVENT_DATA константа для [Bundle].
 * @property EXTRA_PASSAGE_UUID_DATA константа для [Bundle].
 * @see DialogFragment
 */
class CertificateSelectionFragment : DialogFragment() {

    /**
     * Needs factory to be injected already. Each time this lazy runs with arguments present,
     * initialize is called on the returned view model, so a load starts even when the provider
     * returns an existing instance. Without arguments, no load starts.
     */
    val viewModel: CertificateSelectionVM by lazy {
        ViewModelProviders.of(this, factory)
            .get(CertificateSelectionVM::class.java).also {
                arguments?.let {  _ ->
                    it.initialize()
                }
            }
    }

    @Inject
    lateinit var factory: ViewModelFactory<CertificateSelectionVM>

    var adapter: ViewModelAdapter? = null

    var binding: TasksFragmentCertificateSelectionBinding? = null

    /**
     * Only CertificateItemVM rows get the left-margin divider.
     */
    private fun getItemDecoration(): ItemTypeSpecificDecoration {
        val list = ArrayList<ItemsDecorationData>()
        val dividerDrawable: Drawable =
            resources.getDrawable(R.drawable.tasks_recycler_left_margin_delimiter, null)
        list.add(
            ItemsDecorationData(
                listOf(CertificateItemVM::class.java),
                dividerDrawable,
                null
            )
        )
        return ItemTypeSpecificDecoration(list, null)
    }

    /**
     * The adapter is tied to the fragment rather than the view, binding each CertificateItemVM row
     * through the viewModel variable. retainInstance keeps this instance, and so the adapter,
     * across configuration changes.
     */
    init {
        adapter = ViewModelAdapter().apply {
            cell<CertificateItemVM>(R.layout.tasks_certificate_selection_item,
                BR.viewModel
            )
        }
        retainInstance = true
    }

    private fun initList(){
        binding?.let {
            // Runs on every onCreateView, but each time on a freshly inflated list, so decorations
            // do not stack.
            it.tasksCertList.addItemDecoration(
                getItemDecoration()
            )
            it.tasksCertList.adapter = adapter
        }
    }

    private fun initToolbar() {
        binding?.let {
            it.tasksCertTitleView.displayDocumentTitle(
                resources.getString(R.string.tasks_toolbar_select_cert_title),
                null
            )

            it.tasksCertSelectionToolbar.getLeftPanel().setOnClickListener {
                viewModel.toolbarCrossClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TasksFullscreenRecipientSelectionContainer)

        // If an argument is missing, a default is used instead of failing.
        val docId: Long = arguments?.getLong(EXTRA_DOC_DATA, 0) ?: 0
        val eventId: Long = arguments?.getLong(EXTRA_EVENT_DATA, 0) ?: 0
        val passageUuid: String = arguments?.getString(EXTRA_PASSAGE_UUID_DATA) ?: ""

        CertificateSelectionProvider.getCertificateSelectionComponent(
            docId,
            eventId,
            passageUuid,
            this
        ).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be assigned before initToolbar and initList, which do nothing while binding is
        // null.
        binding = DataBindingUtil.inflate(inflater, R.layout.tasks_fragment_certificate_selection,
            container, false)

        initToolbar()
        initList()

        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the retained fragment does not keep the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog ?: return
        val window = dialog.window ?: return
        // Runs on every start once the dialog window exists. Landscape hides the status bar, while
        // portrait keeps it and paints it in the primary color.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(dialog.context, ru.gardetra.sbis.design.R.color.color_primary)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first access of viewModel happens here, which starts the load. Observing with
        // viewLifecycleOwner stops updates when the view is destroyed.
        viewModel.certificateList.observe(viewLifecycleOwner, Observer {
            adapter?.reload(it)
        })
    }

    companion object {
        const val EXTRA_DOC_DATA = "EXTRA_DOC_DATA"
        const val EXTRA_EVENT_DATA = "EXTRA_EVENT_DATA"
        const val EXTRA_PASSAGE_UUID_DATA = "EXTRA_PASSAGE_UUID_DATA"
        const val REQUEST_CODE = 5093
        const val EXTRA_INTENT_SELECTED_CERTIFICATE = "EXTRA_INTENT_SELECTED_CERTIFICATE"

        /**
         * Uses the same keys that onCreate reads.
         */
        fun newInstance(docId: Long, eventId: Long, passageUuid: String) =
            CertificateSelectionFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_DOC_DATA, docId)
                    putLong(EXTRA_EVENT_DATA, eventId)
                    putString(EXTRA_PASSAGE_UUID_DATA, passageUuid)
                }
            }
    }
}
