/*
 * Hosts the disk tab of the files picker. One container swaps between the main screen (my disk and
 * company disk entries with recent and favorites lists) and the full folder tree, and a progress
 * bar replaces the container while loading. onCreateView inflates all three bindings up front, and
 * screenState then decides which child stays attached to the host. onViewCreated wires clicks,
 * hands the views to the view model through configure, and collects its flows in the view
 * lifecycle scope. Visibility of the recent and favorites blocks is saved to private shared
 * preferences and read back when the view model is created.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.disk

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.disk.databinding.DocviewAttachmentListComponentViewBinding
import ru.gardetra.sbis.disk.databinding.DocviewDiskContentMainScreenBinding
import ru.gardetra.sbis.disk.databinding.DocviewFragmentDiskContentHostBinding

/**
 * Экран с блоков содержимого пикера диска.
 */
internal class PickerDiskContentFragment : BaseFragment() {

    /**
     * ViewBinding для основной части разметки с экраном отображения содержимого диска.
     */
    private lateinit var hostBinding: DocviewFragmentDiskContentHostBinding

    /**
     * ViewBinding для основной части разметки с главным экраном раздела мой диск/диск организации.
     */
    private lateinit var mainScreenBinding: DocviewDiskContentMainScreenBinding

    /**
     * ViewBinding для основной части разметки с полным деревом папок.
     */
    private lateinit var diskAttachListViewBinding: DocviewAttachmentListComponentViewBinding

    /**
     * Shared preferences.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        // Created lazily because requireContext() succeeds only after the fragment is attached.
        requireContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * ViewModel экрана.
     */
    private val viewModel: PickerDiskContentViewModel by lazy {
        // Created on first access, from onBackPressed or onViewCreated. The tab feature is looked
        // up in the parent fragment's ViewModelStore, so this fragment shares the feature instance
        // stored there. The last saved visibility of each block is passed in, or true when nothing
        // has been saved yet.
        createViewModel(
            this,
            PickerDiskContentTabFeature.from(requireParentFragment()),
            sharedPreferences.getBoolean(KEY_RECENT_STATE, true),
            sharedPreferences.getBoolean(KEY_FAVORITES_STATE, true),
        )
    }

    override fun onBackPressed(): Boolean {
        return viewModel.onBackClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DocviewFragmentDiskContentHostBinding
            .inflate(inflater, container, false)
            .apply {
                // Stored first because applyScreenState and setContent reach the host container
                // only through this field.
                hostBinding = this

                // With attachToRoot set to true, both the main screen and the folder tree are
                // added to the host at once. setContent later removes all children and re-adds
                // only the view the current state needs.
                mainScreenBinding = DocviewDiskContentMainScreenBinding.inflate(
                    inflater,
                    docviewDiskContentHost,
                    true,
                )

                diskAttachListViewBinding = DocviewAttachmentListComponentViewBinding.inflate(
                    inflater,
                    docviewDiskContentHost,
                    true,
                )
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainScreenBinding.docviewMyDiskFolderLayout.setOnClickListener { viewModel.onOpenMyDiskClicked() }
        mainScreenBinding.docviewCompanyDiskFolderLayout.setOnClickListener {
            viewModel.onOpenCompanyDiskClicked()
        }
        // The recent, favorites and folder-tree views are handed to the view model before any of
        // its flows are collected below.
        viewModel.configure(
            mainScreenBinding.docviewRecentListView,
            mainScreenBinding.docviewFavoriteListView,
            diskAttachListViewBinding.docviewAttachmentListComponentView,
        )
        // The collectors live in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and started again with fresh bindings on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each flow gets its own child coroutine because collect suspends for as long as the
            // flow is active, so sequential collects would never reach the later ones.
            launch {
                viewModel
                    .screenState
                    .collect { diskContentState ->
                        applyScreenState(diskContentState)
                    }
            }
            launch {
                viewModel
                    .recentVisible
                    .collect { recentIsVisible ->
                        mainScreenBinding.docviewRecentListView.isVisible = recentIsVisible
                        // Every emitted value, including the first, is written back, so the stored
                        // flag always matches what was last shown.
                        sharedPreferences.edit {
                            putBoolean(KEY_RECENT_STATE, recentIsVisible)
                        }
                    }
            }
            launch {
                viewModel
                    .favoritesVisible
                    .collect { favoritesIsVisible ->
                        mainScreenBinding.docviewFavoriteListView.isVisible = favoritesIsVisible
                        sharedPreferences.edit {
                            putBoolean(KEY_FAVORITES_STATE, favoritesIsVisible)
                        }
                    }
            }
            // The enabled flag only hides or shows the folder entry here. applyScreenState checks
            // the same value again before opening the disk.
            launch {
                viewModel
                    .myDiskEnabledState
                    .collect { isVisibleAndEnabled ->
                        mainScreenBinding.docviewMyDiskFolderLayout.isVisible = isVisibleAndEnabled
                    }
            }
            launch {
                viewModel
                    .companyDiskEnabledState
                    .collect { isVisibleAndEnabled ->
                        mainScreenBinding.docviewCompanyDiskFolderLayout.isVisible = isVisibleAndEnabled
                    }
            }
        }
    }

    /**
     * Устанавливает текущее состояние диска.
     */
    private fun applyScreenState(state: PickerDiskContentState) {
        // LOADING shows only the progress bar, MAIN attaches the main screen, and both disk states
        // share the folder-tree view.
        when (state) {
            PickerDiskContentState.LOADING -> {
                hostBinding.docviewProgressBar.isVisible = true
                hostBinding.docviewDiskContentHost.isVisible = false
            }

            PickerDiskContentState.MAIN -> {
                hostBinding.docviewProgressBar.isVisible = false
                hostBinding.docviewDiskContentHost.isVisible = true
                setContent(mainScreenBinding.root)
            }

            PickerDiskContentState.MY_DISK -> {
                // When MY_DISK arrives while my disk is disabled, the error is passed to safeThrow
                // and the folder tree is not applied.
                if (!viewModel.myDiskEnabledState.value) {
                    safeThrow(IllegalStateException("My disk is disabled."))
                } else {
                    applyDiskSate()
                }
            }

            PickerDiskContentState.COMPANY_DISK -> {
                // Applies the same guard for the company disk, using its own enabled flag.
                if (!viewModel.companyDiskEnabledState.value) {
                    safeThrow(IllegalStateException("Company disk is disabled."))
                } else {
                    applyDiskSate()
                }
            }
        }
    }

    /**
     * Применяет состояние "экран диска".
     */
    private fun applyDiskSate() {
        // MY_DISK and COMPANY_DISK both apply this one folder-tree view.
        hostBinding.docviewProgressBar.isVisible = false
        hostBinding.docviewDiskContentHost.isVisible = true
        setContent(diskAttachListViewBinding.root)
    }

    /**
     * Применят экран в основную часть разметки.
     */
    private fun setContent(view: View) {
        // Clearing the container first is required: addView throws if the view still has a parent,
        // and removing the children detaches the view being re-added as well.
        hostBinding.docviewDiskContentHost.removeAllViewsInLayout()
        hostBinding.docviewDiskContentHost.addView(view)
    }
}

/**
 * Имя для настроек приложения.
 */
private const val SHARED_PREFERENCES_NAME: String = "PickerDiskContentFragment.RECENT_FAVORITES_LAST_STATE"

/**
 * Ключ для последнего состояния блока недавних.
 */
private const val KEY_RECENT_STATE: String = "PickerDiskContentFragment.KEY_RECENT_STATE"

/**
 * Ключ для последнего состояния блока избранных.
 */
private const val KEY_FAVORITES_STATE: String = "PickerDiskContentFragment.KEY_FAVORITES_STATE"
