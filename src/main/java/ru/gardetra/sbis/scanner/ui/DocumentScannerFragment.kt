/*
 * Camera scanner screen that forwards button presses and camera results to its presenter and shows
 * whatever the presenter asks for. The presenter comes from a DocumentScannerComponent built with
 * the request code from the fragment arguments and the shared scanner component. Snapshots go
 * through the TakePicture activity result contract into a uri the presenter chooses, and the
 * boolean outcome returns to onSnapshotTaken. Opening the page list passes the same request code
 * on to ScannedImageListFragment.
 */
package ru.gardetra.sbis.scanner.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponentProvider
import ru.gardetra.sbis.scanner.di.scanner.DaggerDocumentScannerComponent
import ru.gardetra.sbis.scanner.ui.scannedimagelist.ScannedImageListFragment
import java.io.File

/**
 * Экран сканера документов: снимки страниц камерой устройства.
 */
class DocumentScannerFragment :
    BasePresenterFragment<DocumentScannerContract.View, DocumentScannerContract.Presenter>(),
    DocumentScannerContract.View {

    /**
     * Registered in onCreate, before the fragment starts, as the activity result API requires.
     * Calling takeSnapshot before onCreate would hit an uninitialised lateinit.
     */
    private lateinit var takePicture: ActivityResultLauncher<Uri>

    /**
     * Read from the arguments on every access, so a fragment not created through newInstance
     * throws here.
     */
    private val requestCode: String
        get() = requireArguments().getString(ARG_REQUEST_CODE)!!

    /**
     * Nothing is injected here; the dependencies arrive through createPresenter instead.
     */
    override fun inject() = Unit

    /**
     * Each call builds a new component, so the service, result supplier and mapper are new for
     * this presenter while the PerApp objects are shared.
     */
    override fun createPresenter(): DocumentScannerContract.Presenter =
        DaggerDocumentScannerComponent.builder()
            .requestCode(requestCode)
            .scannerSingletonComponent(ScannerSingletonComponentProvider.get(requireContext()))
            .build()
            .getPresenter()

    override fun getPresenterView(): DocumentScannerContract.View = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback receives true only when the camera saved the picture to the uri given to
        // launch.
        takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { isTaken ->
            presenter.onSnapshotTaken(isTaken)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_document_scanner, container, false).apply {
            // Every button only forwards its click to the matching presenter method; the presenter
            // decides what happens.
            ViewCompat.requireViewById<View>(this, R.id.snapshot_button).setOnClickListener { presenter.onSnapshotClick() }
            ViewCompat.requireViewById<View>(this, R.id.done_button).setOnClickListener { presenter.onDoneClick() }
            ViewCompat.requireViewById<View>(this, R.id.close_button).setOnClickListener { presenter.onCloseClick() }
            ViewCompat.requireViewById<View>(this, R.id.last_snapshot).setOnClickListener { presenter.onLastSnapshotClick() }
        }

    override fun takeSnapshot(snapshotUri: String) {
        // The presenter passes a uri string, which is parsed here; the camera app writes the image
        // to that uri.
        takePicture.launch(Uri.parse(snapshotUri))
    }

    override fun showLastSnapshot(imagePath: String, pageCount: Int) {
        // Calls that arrive after the view is destroyed are ignored.
        val view = view ?: return
        // imagePath is a file path rather than a uri, so it is wrapped with Uri.fromFile. The
        // counter shows pageCount as plain text, for example 3 becomes "3".
        ViewCompat.requireViewById<ImageView>(view, R.id.last_snapshot).setImageURI(Uri.fromFile(File(imagePath)))
        ViewCompat.requireViewById<TextView>(view, R.id.current_page).text = pageCount.toString()
    }

    override fun showError(messageRes: Int) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
    }

    override fun closeScanner() {
        // Finishes the host activity if the fragment is still attached; no result is sent here.
        activity?.finish()
    }

    override fun openScannedImageList() {
        // The list fragment gets the same request code, so results sent from it reach the same
        // observers.
        openScannerScreen(ScannedImageListFragment.newInstance(requestCode))
    }

    companion object {
        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"

        /** Экран сканера с кодом запроса [requestCode], по которому придет результат. */
        @JvmStatic
        fun newInstance(requestCode: String) = DocumentScannerFragment().apply {
            // Keeping the request code in the arguments lets it survive fragment recreation.
            arguments = Bundle().apply { putString(ARG_REQUEST_CODE, requestCode) }
        }
    }
}
