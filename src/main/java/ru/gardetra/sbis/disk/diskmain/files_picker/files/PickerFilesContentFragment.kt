/*
 * Hosts the files tab of a picker: it reads the tab from its arguments, builds a view model from
 * that tab and the parent fragment, and wires the layout's clickable areas to that view model.
 * Tapping the files area opens the system document picker, and the result goes back to the view
 * model. Two coroutines tied to the view lifecycle collect the screen state and the buffer title
 * visibility. The screen state switches between the component list and a child gallery fragment
 * kept on the child back stack.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.files

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.databinding.DocviewFragmentFilesContentBinding

/**
 * Вкладка файлового менеджера файлового провайдера.
 */
class PickerFilesContentFragment : BaseFragment() {

    companion object {

        /**
         * Stores the tab under TAB_ARG_KEY in the arguments so it survives fragment recreation;
         * viewModel reads it back from there.
         */
        fun newInstance(
            tab: SbisFilesPickerTab.Files
        ): PickerFilesContentFragment {
            return PickerFilesContentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TAB_ARG_KEY, tab)
                }
            }
        }

    }

    /**
     * Lazy, so the arguments and parent fragment are read on first use rather than at
     * construction; requireParentFragment throws if this fragment has no parent fragment.
     */
    private val viewModel by lazy {
        // Falls back to a default Files tab when the arguments or the tab are missing.
        val tab = arguments?.getParcelable<SbisFilesPickerTab.Files>(TAB_ARG_KEY) ?: SbisFilesPickerTab.Files()
        createViewModel(PickerFilesContentTabFeature.from(tab, requireParentFragment()))
    }

    private lateinit var binding: DocviewFragmentFilesContentBinding

    override fun onBackPressed() = viewModel.onBackClicked()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and must be assigned here before onViewCreated and applyScreenState
        // touch it.
        binding = DocviewFragmentFilesContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.docviewBufferContainer.isVisible = viewModel.isBufferEnabled
        binding.docviewGalleryLayout.setOnClickListener { viewModel.onOpenGalleryClicked() }
        binding.docviewFilesLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            resultLauncher.launch(intent)
        }

        viewModel.configure(binding.docviewBufferListComponentView)
        // Each flow gets its own inner launch because collect suspends indefinitely, and a second
        // collect in sequence would never start; the view lifecycle scope cancels both when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.screenState.collect { applyScreenState(it) }
            }
            launch {
                viewModel.bufferTitleVisible.collect {
                    binding.docviewBufferTitle.isVisible = it
                }
            }
        }
    }

    /**
     * Применяет стейт экрана.
     * @see [FilesContentViewModel.screenState]
     */
    private fun applyScreenState(state: PickerFilesContentState) {
        when (state) {
            PickerFilesContentState.MAIN -> {
                binding.docviewComponentsContainer.visibility = View.VISIBLE
                binding.docviewGalleryContainer.visibility = View.GONE
                // Clears the gallery container and pops the child back stack, undoing the
                // transaction added in the GALLERY branch.
                binding.docviewGalleryContainer.removeAllViews()
                childFragmentManager.popBackStack()
            }

            PickerFilesContentState.GALLERY -> {
                // The tag check keeps repeated GALLERY emissions from adding a second gallery; if
                // the factory returns null, the container is still shown but stays empty.
                if (childFragmentManager.findFragmentByTag("GalleryFragment") == null) {
                    viewModel.getGalleryFragmentFactory()?.let {
                        // addToBackStack is what lets popBackStack in the MAIN branch remove the
                        // gallery fragment again.
                        childFragmentManager.beginTransaction()
                            .replace(R.id.docviewGalleryContainer, it, "GalleryFragment")
                            .addToBackStack(null).commitAllowingStateLoss()
                    }
                }
                binding.docviewComponentsContainer.visibility = View.GONE
                binding.docviewGalleryContainer.visibility = View.VISIBLE
            }

            else -> Unit
        }
    }

    /**
     *  Лаунчер для выбора файлов из хранилища устройства.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onStorageFilesSelected(result)
        }

}

/**
 * The same key is used by newInstance to write the tab and by viewModel to read it.
 */
private const val TAB_ARG_KEY = "FilesContentFragment.key_tab"
