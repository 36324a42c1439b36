/*
 * Opens the details screen of a "My documents" item and routes screen events to a message panel
 * widget. In onCreate it builds the Dagger component, passing a factory that turns a root view
 * into the screen view and, along the way, stores the MessagePanelWidget in a field. Keyboard
 * measurements, permission results, attachment menu callbacks and saved state are all forwarded to
 * that widget. While the field is null, each forward does nothing.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.databinding.MyDocsFragmentDetailBinding
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.di.DaggerMyDocsDetailComponent
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui.MyDocsDetailViewImpl
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui.view.MessagePanelWidget

/** @SelfDocumented */
class MyDocsDetailFragment : BaseFragment(),
    AdjustResizeHelper.KeyboardEventListener, AttachmentMenuActionListener {

    override fun swipeBackEnabled(): Boolean = true

    private var messagePanelWidget: MessagePanelWidget? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory lambda finds the root ConstraintLayout by id inside the given view, binds
        // it, creates the widget, then wraps the binding in MyDocsDetailViewImpl.
        DaggerMyDocsDetailComponent.factory().create(MyDocumentsPlugin.myDocsModuleComponent, this) { rootView ->
            MyDocsFragmentDetailBinding.bind(
                rootView.findViewById<ConstraintLayout>(R.id.my_docs_fragment_detail_root)
            ).also { messagePanelWidgetBinding ->
                messagePanelWidget = MessagePanelWidget(this, messagePanelWidgetBinding)
            }.run {
                // The field was assigned in the also block just above, so it is non-null here.
                MyDocsDetailViewImpl(this, messagePanelWidget!!)
            }
        }.viewController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.my_docs_fragment_detail, container, false)
        // The layout is inflated without attaching, then wrapped so swipe-back, enabled by
        // swipeBackEnabled, can work.
        return addToSwipeBackLayout(rootView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Очищаем зависимости для избежания утечек памяти
        messagePanelWidget?.onDestroy()
        // After this, the forwarding methods do nothing and the keyboard callbacks report false.
        messagePanelWidget = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        messagePanelWidget?.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are paired with permissions by index. For example, [CAMERA, RECORD_AUDIO] with
        // [GRANTED, DENIED] yields [CAMERA]. An empty list is still forwarded.
        val grantedPermissions = mutableListOf<String>()
        grantResults.forEachIndexed { index, result ->
            if (result == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permissions[index])
            }
        }
        messagePanelWidget?.onPermissionsGranted(grantedPermissions)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // When there is no widget, the measurement is reported as not handled.
        return messagePanelWidget?.onKeyboardOpenMeasure(keyboardHeight) ?: false
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        return messagePanelWidget?.onKeyboardCloseMeasure(keyboardHeight) ?: false
    }

    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        messagePanelWidget?.onDocumentsInAttachmentMenuSelected(documents)
    }

    override fun onFilesInAttachmentMenuSelected(paths: List<String>) {
        messagePanelWidget?.onFilesInAttachmentMenuSelected(paths)
    }

    override fun onAttachmentMenuItemClick(itemId: Int) {
        messagePanelWidget?.onAttachmentMenuItemClick(itemId)
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the open model.
         */
        const val MY_DOCS_DETAIL_OPEN_ARGS = "MY_DOCS_DETAIL_OPEN_ARGS"

        /**
         * Создание экземпляра фрагмента с необходимым аргументом
         */
        fun newInstance(args: MyDocsDetailOpenModel): Fragment {
            // The model is Parcelable through @Parcelize, so it can be put into the arguments
            // Bundle directly.
            return MyDocsDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(MY_DOCS_DETAIL_OPEN_ARGS, args)
                }
            }
        }
    }
}
