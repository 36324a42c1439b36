/*
 * Hosts the "My documents" registry screen. In onCreate it builds a Dagger component, passing it a
 * view factory that binds the inflated layout and creates the registry view. Injection returns the
 * controller. Export, cancel and download callbacks are forwarded to the controller, while
 * refresh, creation menu and tab reselect go to the view. Both targets are nullable, so calls made
 * before they exist are silently ignored.
 */
package ru.gardetra.sbis.my_documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsRegistryFragmentBinding
import ru.gardetra.sbis.my_documents.di.DaggerMyDocsRegistryComponent
import ru.gardetra.sbis.my_documents.di.MyDocsRegistryComponent
import ru.gardetra.sbis.my_documents.host.OnNavigationTabClickHandler
import ru.gardetra.sbis.my_documents.ui.MyDocumentsController
import ru.gardetra.sbis.my_documents.ui.MyDocumentsView
import ru.gardetra.sbis.my_documents.ui.MyDocumentsViewImpl
import ru.gardetra.sbis.my_documents.ui.export.CancelExportListener
import ru.gardetra.sbis.my_documents.ui.export.ExportOptions
import ru.gardetra.sbis.my_documents.ui.export.ExportOptionsListener
import ru.gardetra.sbis.mydoc.generated.CreateModel

/**
 * Вью фрагмента с реестром "Мои документы"
 */
class MyDocumentsFragment : Fragment(), ExportOptionsListener, CancelExportListener, DownloadStateChangedListener, OnNavigationTabClickHandler {

    /**
     * Set only when the component invokes the view factory lambda, so it stays null until then.
     */
    private var myDocumentsView: MyDocumentsView? = null

    private lateinit var component : MyDocsRegistryComponent

    private var myDocumentsController: MyDocumentsController? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // The root is not attached to the container here, and the factory lambda later binds to
        // this view.
        val binding = MyDocumentsRegistryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda reads this.component, which is assigned only after create returns, so the
        // component must not call the lambda before then. An earlier call would throw on the
        // lateinit property.
        val component = DaggerMyDocsRegistryComponent.factory().create(
            this, { view ->
                MyDocumentsRegistryFragmentBinding.bind(view).let {
                    MyDocumentsViewImpl(it, this.component)
                }.also {
                    this.myDocumentsView = it
                }
            }, MyDocumentsPlugin.myDocsModuleComponent
        )
        // The controller is the value returned by inject, not a field filled in by it.
        component.injector().inject(this).let {
            myDocumentsController = it
        }
        this.component = component
    }

    override fun applyExportOptions(options: ExportOptions) {
        myDocumentsController?.applyExportOptions(options)
    }

    override fun cancelDocumentsExporting() {
        myDocumentsController?.cancelDocumentsExporting()
    }

    override fun onDownloadProcessed(request: DownloadRequest) {
        // Only delegates to the listener interface's default behaviour.
        super.onDownloadProcessed(request)
    }

    override fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState) {
        myDocumentsController?.onDownloadStateChanged(downloadRequest, state)
    }

    /**
     * Обновить данные в реестре
     */
    fun refreshRegistry() {
        myDocumentsView?.refreshRegistry()
    }

    fun showCreationMenu(menuModels: List<CreateModel>) {
        myDocumentsView?.showCreationMenu(menuModels)
    }

    /**
     * Tapping the already selected tab scrolls the registry back to the top.
     */
    override fun onActiveTabClicked() {
        myDocumentsView?.scrollToTop()
    }
}
