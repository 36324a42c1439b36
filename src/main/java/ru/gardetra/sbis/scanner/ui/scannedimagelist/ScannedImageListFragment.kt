/*
 * Shows scanned pages as a grid whose items report clicks straight to the presenter. The screen
 * also has pull-to-refresh, an empty-state view, and a toolbar with back, save options and done.
 * The presenter is built with the request code from the arguments. The options panel is shown as a
 * child fragment, and the chosen option arrives in onOptionSelected and is forwarded to the
 * presenter. Opening an image pushes the viewer onto the back stack, and closing the scanner
 * finishes the whole activity. Binding and adapter live only between onCreateView and
 * onDestroyView.
 */
package ru.gardetra.sbis.scanner.ui.scannedimagelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.ScannedImageListAdapter
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.databinding.FragmentScannedImageListBinding
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponentProvider
import ru.gardetra.sbis.scanner.di.scannedimagelist.DaggerScannedImageListComponent
import ru.gardetra.sbis.scanner.ui.openScannerScreen
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOption
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOptionsPanel
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImageFragment

/**
 * Экран списка отсканированных изображений.
 */
class ScannedImageListFragment :
    BasePresenterFragment<ScannedImageListContract.View, ScannedImageListContract.Presenter>(),
    ScannedImageListContract.View,
    ScannedImageOptionsPanel.Listener {

    private var binding: FragmentScannedImageListBinding? = null
    private var adapter: ScannedImageListAdapter? = null

    override fun inject() = Unit

    /**
     * The !! requires newInstance to have stored the request code; otherwise creating the
     * presenter throws.
     */
    override fun createPresenter(): ScannedImageListContract.Presenter =
        DaggerScannedImageListComponent.builder()
            .scannerSingletonComponent(ScannerSingletonComponentProvider.get(requireContext()))
            .requestCode(requireArguments().getString(ARG_REQUEST_CODE)!!)
            .build()
            .getScannedImageListPresenter()

    override fun getPresenterView(): ScannedImageListContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentScannedImageListBinding.inflate(inflater, container, false)
        binding.presenter = presenter
        // The presenter is the adapter's click handler, so item and checkbox clicks do not pass
        // through this fragment.
        val adapter = ScannedImageListAdapter(presenter)
        // The column count comes from an integer resource, so it can differ between
        // configurations.
        binding.list.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.scanned_images_column_number))
        binding.list.adapter = adapter
        binding.emptyView.fillData(getString(R.string.scanner_empty_scanned_image_list), null, null)
        binding.listRefresher.setOnRefreshListener {
            // The spinner is stopped at once because onRefresh reloads synchronously and calls
            // showImages before returning.
            binding.listRefresher.isRefreshing = false
            presenter.onRefresh()
        }
        with(binding.toolbar) {
            leftPanel.visibility = View.VISIBLE
            BindingAdapters.bindSabyIcon(leftIcon, SabyIcon.Icon.arrowBack)
            // Back pops only this screen from the scanner's back stack.
            leftIcon.setOnClickListener { parentFragmentManager.popBackStack() }
            rightPanel1.visibility = View.VISIBLE
            BindingAdapters.bindSabyIcon(rightIcon1, SabyIcon.Icon.download)
            rightIcon1.setOnClickListener {
                // Every ScannedImageOption value is offered; the user's choice comes back through
                // onOptionSelected.
                ScannedImageOptionsPanel.newInstance(ScannedImageOption.entries.map { it.value })
                    .show(childFragmentManager, ScannedImageOptionsPanel::class.java.simpleName)
            }
            rightText.setText(R.string.scanner_edit_image_done)
            rightText.visibility = View.VISIBLE
            rightText.setOnClickListener { presenter.onDoneClick() }
        }
        this.binding = binding
        this.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    override fun showImages(images: List<ScannedImageListItem>, checked: Set<ScannedImageListItem>) {
        adapter?.setItems(images, checked)
        // The empty view is visible only when the list is empty; both updates do nothing after the
        // view is destroyed.
        binding?.emptyView?.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun openImage(position: Int) {
        // position is the index in the presenter's current list, and the viewer opens on that
        // page.
        openScannerScreen(ViewImageFragment.newInstance(position))
    }

    override fun showMessage(messageRes: Int) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
    }

    override fun closeScanner() {
        // Finishes the host activity rather than popping this screen, ending the whole scanner
        // flow.
        activity?.finish()
    }

    override fun onOptionSelected(optionValue: Int) {
        presenter.onOptionSelected(optionValue)
    }

    companion object {
        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"

        /** Экран списка для сканера с кодом запроса [requestCode]. */
        @JvmStatic
        fun newInstance(requestCode: String) = ScannedImageListFragment().apply {
            // The request code is stored in the arguments so that createPresenter can read it
            // again when the fragment is re-created.
            arguments = Bundle().apply { putString(ARG_REQUEST_CODE, requestCode) }
        }
    }
}
