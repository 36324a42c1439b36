/*
 * Hosts the QR scanning screen. onCreate builds the Dagger component from this fragment and the
 * login singleton component, which injects the reader feature, the router and the interactor. On
 * first creation the router embeds the reader host fragment into this fragment's layout. While the
 * fragment is started it listens to the application-wide scan event container, and the first
 * barcode detaches it and goes to the interactor. onResume hides the system bars in sticky
 * immersive mode, and onDestroy restores the layout-stable flag.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.QrProcessor
import ru.gardetra.sbis.login.common.entry.presentation.barcode.di.DaggerBarcodeComponent

class BarcodeFragment : BaseFragment(), BarcodeScanEventContainer.Listener {

    @Inject
    lateinit var barcodeReaderFeature: BarcodeReaderFeature

    @Inject
    lateinit var barcodeRouter: BarcodeRouter

    @Inject
    lateinit var interactor: BarcodeInteractor

    /** Обработчик QR-кода, переданный при создании. */
    internal val qrProcessor: QrProcessor
        get() = requireArguments().getParcelableUniversally(ARG_QR_PROCESSOR, QrProcessor::class.java)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before onCreateView, because onCreateView calls
        // barcodeRouter.
        DaggerBarcodeComponent.factory()
            .create(this, BaseLoginSingletonComponentProvider.get(requireContext()))
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A retained instance keeps this fragment, and with it the injected FragmentScope objects,
        // across configuration changes instead of rebuilding the component.
        retainInstance = true
        // After recreation the child fragment manager restores the reader host fragment itself, so
        // it is added only on the first creation.
        if (savedInstanceState == null) {
            barcodeRouter.showBarcodeReaderHostFragment()
        }
        return inflater.inflate(R.layout.auth_common_barcode_fragment, container, false)
    }

    override fun onDestroy() {
        // Puts the bars back when the screen goes away, undoing the immersive flags set in
        // onResume.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // The root container shares its id with the slot the router fills, and it takes focus each
        // time the screen resumes.
        requireView().findViewById<View>(R.id.auth_common_barcode_fragment)!!.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached only between onStart and onStop, so scan events are not
        // delivered while the screen is stopped.
        barcodeScanEventContainer.listener = this
    }

    override fun onStop() {
        barcodeScanEventContainer.listener = null
        super.onStop()
    }

    override fun onBarcodeEvent(barcode: Barcode) {
        // Detaching first means a second event arriving before processing finishes is ignored;
        // onStart attaches the listener again after a stop and start.
        barcodeScanEventContainer.listener = null
        interactor.processBarcode(barcode)
    }

    /**
     * The container is looked up from the feature with the application context on every access
     * rather than being stored.
     */
    private val barcodeScanEventContainer: BarcodeScanEventContainer
        get() = barcodeReaderFeature.getBarcodeScanEventContainer(requireContext().applicationContext)

    companion object {
        private const val ARG_QR_PROCESSOR = "ARG_QR_PROCESSOR"

        /**
         * Создаёт экран сканирования QR-кода с обработчиком [processor].
         */
        fun create(processor: QrProcessor): BarcodeFragment = BarcodeFragment().apply {
            // QrProcessor must be Parcelable. The qrProcessor getter reads it back with a non-null
            // assertion, so a fragment made without create fails when the processor is accessed,
            // for example during injection.
            arguments = Bundle().apply { putParcelable(ARG_QR_PROCESSOR, processor) }
        }
    }
}
