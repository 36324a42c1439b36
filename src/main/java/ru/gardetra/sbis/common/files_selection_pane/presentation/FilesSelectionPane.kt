/*
 * Shows a list of file-selection options inside a parent dialog container and connects it to a
 * shared feature object and a per-fragment view model. On first use, the feature is looked up in
 * the ViewModel stores of the ancestor fragments and then the activity, and it is created only if
 * none of them holds one. The view model's LiveData streams drive the list items, permission
 * requests, warnings, closing and the selected files, which are forwarded to the feature. Item
 * clicks either start an activity for result or close the pane. Activity and permission results
 * are fed back into the view model.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactoryImpl
import ru.gardetra.sbis.common.files_selection_pane.data.PermissionRequestEvent
import ru.gardetra.sbis.common.files_selection_pane.feature.FilesSelectionPaneFeatureImpl
import ru.gardetra.sbis.common.files_selection_pane.feature.FilesSelectionPaneFeatureInternal
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionPaneItem
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionPaneListView
import ru.gardetra.sbis.common.files_selection_pane.presentation.viewmodel.FilesSelectionPaneViewModel
import ru.gardetra.sbis.common.files_selection_pane.presentation.viewmodel.FilesSelectionPaneViewModelFactory
import ru.gardetra.sbis.common.files_selection_pane.presentation.viewmodel.FilesSelectionPaneViewModelImpl
import ru.gardetra.sbis.common.files_selection_pane.util.getFeatureKey
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SelectionDataProvider
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Шторка выбора различных типов файлов.
 *
 * Передаётся в [childFragmentManager] [Container] в качестве одно их содержимого шторки в
 * [ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet]
 * или другом [Container], к родительскому контейнеру доступ можно получить в [parentFragment].
 */
class FilesSelectionPane : Fragment(), Content {

    /**
     * Nullable because it only exists between onCreateView and onDestroyView, so view-model
     * updates arriving outside that window do nothing.
     */
    private var listView: FilesSelectionPaneListView? = null

    /**
     * Lazy because arguments and parentFragment can only be read once the fragment is attached.
     * The bound reference feature::onFilesSelected in observeViewModel forces this resolution
     * during onCreateView.
     */
    private val featureLazy = featureViewModel()

    private val feature: FilesSelectionPaneFeatureInternal
        get() = featureLazy.value

    /**
     * The factory needs requireContext(), so the view model must first be accessed while attached,
     * which initViews does.
     */
    private val viewModel: FilesSelectionPaneViewModel by viewModels<FilesSelectionPaneViewModelImpl> {
        FilesSelectionPaneViewModelFactory(ResourceProvider(requireContext()), this)
    }

    /**
     * Закрытие шторки с помощью стандартного механизма закрытия Container
     */
    private fun close() {
        (parentFragment as? Container.Closeable)?.closeContainer()
            ?: (parentFragment as? DialogFragment)!!.dismiss()
    }

    /**
     * Ищет фичу по иерархии родительских фрагментов, затем в активности; если не найдена, создаёт новую.
     */
    private fun featureViewModel(): Lazy<FilesSelectionPaneFeatureImpl> = lazy {
        val parent = parentFragment
        val featureKey = requireArguments().getFeatureKey()
        // A factory that always throws turns ViewModelProvider.get into a pure lookup: a missing
        // feature makes get throw, and findFeature turns that into null instead of creating a new
        // instance.
        val lookupFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                throw IllegalArgumentException("Unexpected view model creation")
        }

        // With a featureKey the keyed slot is read; without one, the default slot for the class is
        // read. Any failure counts as not found.
        fun ViewModelStoreOwner.findFeature(): FilesSelectionPaneFeatureImpl? = try {
            val provider = ViewModelProvider(this, lookupFactory)
            if (featureKey != null) {
                provider.get(featureKey, FilesSelectionPaneFeatureImpl::class.java)
            } else {
                provider.get(FilesSelectionPaneFeatureImpl::class.java)
            }
        } catch (e: Throwable) {
            null
        }

        // Climbs from the direct parent upward and stops at the first fragment whose store holds
        // the feature.
        var current: Fragment? = parent
        var found: FilesSelectionPaneFeatureImpl? = null
        while (current != null) {
            found = current.findFeature()
            if (found != null) break
            current = current.parentFragment
        }
        // current is null only when the whole chain was searched without a match, so the activity
        // is checked only as a last resort.
        if (current == null) {
            found = activity?.findFeature()
        }

        found ?: run {
            // Bottom-sheet and movable-dialog parents are skipped as owners. For example, a
            // ContainerBottomSheet with no parent fragment makes the activity the owner. Any other
            // parent owns the feature itself.
            val owner: ViewModelStoreOwner =
                if (parent == null || parent is ContainerBottomSheet || parent is ContainerMovableDialogFragment) {
                    parent?.parentFragment ?: requireActivity()
                } else {
                    parent
                }
            AttachmentMenuFeatureFactoryImpl().createFilesSelectionPaneFeature(owner, featureKey)
        }
    }

    /**
     * Returns only the permissions not yet granted; an empty result means all are granted.
     */
    private fun getNotGrantedPermissions(permissions: List<String>) = permissions.filter {
        PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
            requireContext(),
            it
        )
    }

    private fun initViews(view: View) {
        // The layout must contain options_list, otherwise !! throws. The view model is passed for
        // both init parameters.
        listView = view.findViewById<FilesSelectionPaneListView>(R.id.options_list)!!.apply {
            init(viewModel, viewModel)
        }
    }

    private fun observeViewModel() = with(viewModel) {
        observe(items, ::setItems)
        observe(permissionRequest, ::requestPermissions)
        observe(messageEvent, ::showAttentionMessage)
        observe(closeEvent) { close() }
        observe(clickedItem, ::onItemClicked)
        observe(selectedFiles, feature::onFilesSelected)
        observe(expandedPreviewItemId, ::onExpandedPreviewIdChanged)
    }

    private fun onExpandedPreviewIdChanged(source: FilesSelectionSource?) {
        listView?.setExpandedPreviewItemId(source)
    }

    /**
     * The feature is notified before the branch. For an activity-based provider, the request code
     * is the ordinal of the provider id, which lets onActivityResult route the result in the view
     * model. Any other provider closes the pane immediately.
     */
    private fun onItemClicked(provider: SelectionDataProvider) {
        feature.onItemClicked(provider)
        if (provider is FilesSelectionDataProvider) {
            provider.createActivityLauncher(
                requireContext(),
                viewModel.alreadySelectedFiles,
                viewModel.selectionLimit
            ).startActivityForResult(this, provider.id.ordinal)
        } else close()
    }

    private fun requestPermissions(event: PermissionRequestEvent) {
        // If even one permission is missing, the entire list is requested again and the answer
        // arrives in onRequestPermissionsResult. Otherwise the view model is told at once that the
        // whole list is granted.
        if (getNotGrantedPermissions(event.permissions).isNotEmpty()) {
            requestPermissions(event.permissions.toTypedArray(), event.requestCode)
        } else viewModel.onPermissionsGranted(event.permissions)
    }

    private fun setItems(items: List<FilesSelectionPaneItem>) {
        // Every items update also asks a showable parent container to show its content, so the
        // pane becomes visible once data arrives.
        listView?.setItems(items)
        (parentFragment as? Container.Showable)?.showContent()
    }

    private fun showAttentionMessage(message: String) {
        SbisPopupNotification.push(
            requireContext(),
            SbisPopupNotificationStyle.WARNING,
            message
        )
    }

    private fun <DATA> observe(data: LiveData<DATA>, function: (DATA) -> Unit) {
        // Bound to the view lifecycle, so observers stop when the view is destroyed and are added
        // again on the next onCreateView.
        data.observe(viewLifecycleOwner) {
            function(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result; the request code is the ordinal chosen in onItemClicked.
        viewModel.onActivityResult(requestCode, resultCode, data, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the theme from filesSelectionPaneTheme, or FilesSelectionPaneDefaultTheme as the
        // fallback, so the inflated views are styled independently of the caller's theme.
        val contextThemeWrapper = LayoutInflater.from(
            ThemeContextBuilder(
                requireContext(),
                this,
                R.attr.filesSelectionPaneTheme,
                R.style.FilesSelectionPaneDefaultTheme
            ).build()
        )
        val root = contextThemeWrapper.inflate(
            R.layout.files_selection_pane_content,
            container,
            false
        )
        // Views are set up before observing, so listView is non-null when LiveData delivers its
        // current value.
        initViews(root)
        observeViewModel()
        return root
    }

    override fun onDestroyView() {
        listView = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Pairs each permission with its result by index. For example, two permissions with
        // results GRANTED and DENIED yield only the first, and if all are denied the view model
        // receives an empty list.
        val grantedPermissions = permissions.filterIndexed { index, _ ->
            grantResults[index] == PackageManager.PERMISSION_GRANTED
        }
        viewModel.onPermissionsGranted(grantedPermissions)
    }

    /**
     * Always returns false and takes no other action on back press.
     */
    override fun onBackPressed() = false
}
