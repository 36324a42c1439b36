/*
 * Hosts the document card: its arguments carry either a DocData for the native card or a document
 * UUID for the web view, and on first view creation it opens one of them through the router. The
 * router is built lazily and, in onCreate, gets a navigator bound to this fragment and is
 * initialized before any screen is opened. For HOLIDAY documents the view model first fetches
 * current document data. On recreation nothing is opened again.
 */
package ru.gardetra.sbis.cadres_documents.document_detail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.cadres_documents.CadresDocumentsPlugin
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsDocumentDetailHostFragmentBinding
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType

/**
 * Фрагмент обеспечивает роутинг карточки документа
 */
internal class DocumentDetailHostFragment : BaseFragment(), HostRouterOwner {

    /**
     * Null when the fragment was made by newInstance, since only openDocInWebView puts this key.
     */
    private val webViewUuid: UUID? by lazy {
        val arguments = requireArguments()
        // From API 33 the typed getSerializable is used; older versions use the untyped call with
        // a cast.
        if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(WEB_VIEW_UUID_KEY, UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(WEB_VIEW_UUID_KEY) as UUID?
        }
    }

    /**
     * Only newInstance puts this key, so reading it on a web view fragment fails the non-null
     * cast; onViewCreated reads it only after finding no web view UUID.
     */
    private val docData: DocData by lazy {
        val arguments = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(DOC_DATA_KEY, DocData::class.java) as DocData
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(DOC_DATA_KEY) as DocData
        }
    }

    private val viewModel: DocumentDetailHostViewModel by viewModels()

    /**
     * First touched in onCreate, which attaches the navigator and initializes it.
     */
    override val router: DocumentDetailHostRouterImpl by lazy {
        DocumentDetailHostRouterImpl.get(
            owner = this,
            container = R.id.document_detail_container,
            webViewFeature = CadresDocumentsPlugin.dependencies.webViewFeature
        )
    }

    private fun openInWebView(webViewUuid: UUID) {
        CoroutineScope(Dispatchers.Main).launch {
            // withStarted suspends until the lifecycle is at least STARTED, so both navigation
            // calls run only in a started fragment.
            lifecycle.withStarted {
                // Закрываем текущий фрагмент карточки перед открытием webview
                router.navigateBack()
                // Runs after navigateBack, so the web view replaces the card instead of stacking
                // on it.
                router.openWebView(webViewUuid)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is attached before initRouter is called.
        router.let {
            it.attachNavigator(WeakLifecycleNavigator(this))
            it.initRouter()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        CadresDocumentsDocumentDetailHostFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null state means the fragment is being recreated, so opening a screen here again
        // would duplicate it.
        if (savedInstanceState != null) return

        val webViewUuid = webViewUuid
        if (webViewUuid != null) {
            openInWebView(webViewUuid)
            return
        }

        // E.g. a non-HOLIDAY type opens the card at once with the DocData from the arguments,
        // while HOLIDAY waits for the view model result.
        if (docData.docType != PersonalDocumentType.HOLIDAY) {
            router.openDetailCard(docData)
        } else {
            // Для отпуска сначала получаем актуальные данные документа
            lifecycleScope.launch {
                // Launched in lifecycleScope, so if the fragment is destroyed while this suspends,
                // openDetailCard is not reached.
                val actualDocData = viewModel.getActualDocDataForVacation(docData)
                router.openDetailCard(actualDocData)
            }
        }
    }

    companion object {
        /**
         * The class name prefix keeps these keys apart from other keys in the same Bundle.
         */
        private const val DOC_DATA_KEY = "DocumentDetailHostFragment_DOC_DATA_KEY"
        private const val WEB_VIEW_UUID_KEY = "DocumentDetailHostFragment_WEB_VIEW_UUID_KEY"

        /**
         * Содать фрагмент для нативной карточки
         * @param uuid идентификатор документа
         * @param activeEvent идентификатор события по документу
         * @param docType тим документа
         */
        fun newInstance(
            uuid: UUID,
            activeEvent: UUID?,
            docType: PersonalDocumentType
        ) = DocumentDetailHostFragment().apply {
            // Only the DocData key is set, which sends onViewCreated to the native card branch.
            arguments = Bundle().apply {
                putSerializable(DOC_DATA_KEY, DocData(uuid = uuid, activeEvent = activeEvent, docType = docType))
            }
        }

        /**
         * Содать фрагмент для открытия карточки в панели
         * @param uuid идентификатор документа
         */
        fun openDocInWebView(uuid: UUID) = DocumentDetailHostFragment().apply {
            // Only the UUID key is set, which sends onViewCreated to the web view branch.
            arguments = Bundle().apply {
                putSerializable(WEB_VIEW_UUID_KEY, uuid)
            }
        }
    }
}
