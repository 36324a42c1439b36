/*
 * Hosts the crop-and-rotate editor for one scanned page. The presenter comes from a Dagger
 * component built over the scanner singleton component, and it gets the page id from the fragment
 * arguments before the view attaches. Data binding gives the layout the presenter for its button
 * handlers. The presenter pushes the image, document frame and rotation back through showImage and
 * showRotation. The binding exists only between onCreateView and onDestroyView, so each view
 * method goes through the nullable binding and does nothing once the view is gone.
 */
package ru.gardetra.sbis.scanner.ui.editimage

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.scanner.data.model.Rotation
import ru.gardetra.sbis.scanner.databinding.FragmentEditScannedImageBinding
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponentProvider
import ru.gardetra.sbis.scanner.di.editimage.DaggerEditImageComponent

/**
 * Экран редактирования (обрезки и поворота) отсканированного изображения.
 */
class EditImageFragment :
    BasePresenterFragment<EditImageContract.View, EditImageContract.Presenter>(),
    EditImageContract.View {

    /**
     * Cleared in onDestroyView so the fragment does not hold the old view tree after it is
     * destroyed.
     */
    private var binding: FragmentEditScannedImageBinding? = null

    override fun inject() = Unit

    /**
     * setPageId runs inside also, before the presenter is returned, so the id is in place before
     * attachView reads it. Without newInstance the arguments are missing and requireArguments
     * throws; a bundle lacking the key yields page id 0.
     */
    override fun createPresenter(): EditImageContract.Presenter =
        DaggerEditImageComponent.builder()
            .scannerSingletonComponent(ScannerSingletonComponentProvider.get(requireContext()))
            .build()
            .getEditImagePresenter()
            .also { it.setPageId(requireArguments().getInt(ARG_PAGE_ID)) }

    override fun getPresenterView(): EditImageContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEditScannedImageBinding.inflate(inflater, container, false)
        // Layout expressions reach the presenter's click handlers through this variable.
        binding.presenter = presenter
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun showImage(imageUri: String, corners: List<PointF>, rotation: Rotation) {
        binding?.documentImage?.run {
            setImage(imageUri)
            setFinderCoordinates(corners)
            setRotation(rotation)
        }
    }

    override fun showRotation(rotation: Rotation) {
        binding?.documentImage?.setRotation(rotation)
    }

    override fun showMessage(messageRes: Int) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
    }

    override fun close() {
        // Pops only this screen, returning to the screen that pushed it with openScannerScreen.
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_PAGE_ID = "ARG_PAGE_ID"

        /** Редактирование страницы [pageId]. */
        @JvmStatic
        fun newInstance(pageId: Int) = EditImageFragment().apply {
            // The page id travels in the arguments bundle, so it is still there when the fragment
            // is re-created and createPresenter reads it again.
            arguments = Bundle().apply { putInt(ARG_PAGE_ID, pageId) }
        }
    }
}
