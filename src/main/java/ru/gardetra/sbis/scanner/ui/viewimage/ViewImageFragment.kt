/*
 * Shows scanned pages one at a time in a ViewPager with a page counter. The presenter fills the
 * pager through showImages, passing one observable rotation per image. The start position comes
 * from the arguments and is reported to the presenter once in onCreate; later swipes report
 * positions through the page listener. The presenter comes from the edit-image Dagger component.
 * Editing pushes the editor onto the back stack, close pops this screen, and openScanner clears
 * the whole back stack.
 */
package ru.gardetra.sbis.scanner.ui.viewimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.ScannedImagePagerAdapter
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.data.model.Rotation
import ru.gardetra.sbis.scanner.databinding.FragmentViewScannedImageBinding
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponentProvider
import ru.gardetra.sbis.scanner.di.editimage.DaggerEditImageComponent
import ru.gardetra.sbis.scanner.ui.editimage.EditImageFragment
import ru.gardetra.sbis.scanner.ui.openScannerScreen

/**
 * Экран просмотра отсканированных изображений по одному.
 */
class ViewImageFragment :
    BasePresenterFragment<ViewImageContract.View, ViewImageContract.Presenter>(),
    ViewImageContract.View {

    private var binding: FragmentViewScannedImageBinding? = null
    /**
     * Created with the fragment rather than the view, so it survives view re-creation and is
     * refilled by showImages.
     */
    private val pagerAdapter = ScannedImagePagerAdapter()

    override fun inject() = Unit

    override fun createPresenter(): ViewImageContract.Presenter =
        DaggerEditImageComponent.builder()
            .scannerSingletonComponent(ScannerSingletonComponentProvider.get(requireContext()))
            .build()
            .getViewImagePresenter()

    override fun getPresenterView(): ViewImageContract.View = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start position is passed to the presenter only on first creation, not when state is
        // restored.
        if (savedInstanceState == null) presenter.onPageSelected(requireArguments().getInt(ARG_POSITION))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentViewScannedImageBinding.inflate(inflater, container, false)
        binding.presenter = presenter
        binding.documentPager.adapter = pagerAdapter
        binding.documentPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                presenter.onPageSelected(position)
                // The counter is refreshed here as well because swipes do not go through
                // showImages.
                showCurrentPage(position)
            }
        })
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun showImages(images: List<ScannedImageListItem>, rotations: List<ObservableField<Rotation>>, position: Int) {
        pagerAdapter.setItems(images, rotations)
        // Jumps to the position the presenter sends, which loadImages has already clamped into
        // range.
        binding?.documentPager?.currentItem = position
        showCurrentPage(position)
    }

    private fun showCurrentPage(position: Int) {
        // Shows a 1-based counter; for example, position 2 with 5 pages gives 3/5.
        binding?.currentPage?.text = "${position + 1}/${pagerAdapter.count}"
    }

    override fun showMessage(messageRes: Int) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
    }

    override fun openEditImage(pageId: Int) {
        openScannerScreen(EditImageFragment.newInstance(pageId))
    }

    override fun openScanner() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack entry.
        // That returns to the screen that was showing before the first openScannerScreen call.
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun close() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_POSITION = "ARG_POSITION"

        /** Просмотр изображений с позиции [position]. */
        @JvmStatic
        fun newInstance(position: Int) = ViewImageFragment().apply {
            arguments = Bundle().apply { putInt(ARG_POSITION, position) }
        }
    }
}
