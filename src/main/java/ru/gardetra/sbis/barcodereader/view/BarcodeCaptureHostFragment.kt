/*
 * Hosts a scanner child fragment in a container and rebuilds it on resume when the container is
 * empty or the scanner type in the shared settings has changed. It also reports the screen's
 * lifecycle to analytics. The init time comes from the arguments in onCreate, a start event is
 * sent on every resume, and an exit without a scan is reported on pause if no barcode arrived
 * since that resume. Arguments are built by newInstance and read back in onCreate and
 * restartIfNeeded. onAttach fills the lateinit settings and analytics that the later callbacks
 * use, and each callback brackets its work with a PerformanceLogger.
 */
package ru.gardetra.sbis.barcodereader.view

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.Analytics
import ru.gardetra.sbis.barcodereader.core.BarcodeDetectListener
import ru.gardetra.sbis.barcodereader.core.ScannerSettings

/**
 * Implements BarcodeDetectListener, so each call to onBarcodeDetected marks the current resume
 * period as successful.
 */
class BarcodeCaptureHostFragment : Fragment(), BarcodeDetectListener {

    /**
     * Both lateinit fields are set in onAttach from singletons keyed on the application context,
     * which runs before onCreate, onResume and onPause read them.
     */
    private lateinit var scannerSettings: ScannerSettings
    private lateinit var analytics: Analytics
    /**
     * Set to true by a detection and reset to false by onResume, so onPause sees only detections
     * made since the latest resume.
     */
    private var gotBarcode: Boolean = false
    /**
     * Start of the current scan interval in epoch milliseconds, restarted when the scanner
     * fragment is replaced and after each detection.
     */
    private var mStartScanTime: Long = 0

    override fun onAttach(context: Context) {
        val logger = PerformanceLogger(this::class.java.simpleName, "onAttach")
        super.onAttach(context)
        analytics = Analytics.getInstance(context.applicationContext)
        scannerSettings = ScannerSettings.getInstance(context.applicationContext)
        logger.endTimestamp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.barcodereader_capture_activity, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        val logger = PerformanceLogger(this::class.java.simpleName, "onCreate")
        super.onCreate(savedInstanceState)
        // With no arguments or no stored key this yields 0, and that value is still passed to
        // analytics.
        val timeStart = arguments?.getLong(TIME_START, 0L) ?: 0L
        analytics.setInitTime(timeStart)
        logger.endTimestamp()
    }

    override fun onBarcodeDetected(barcode: Barcode) {
        val logger = PerformanceLogger(this::class.java.simpleName, "onBarcodeDetected")
        if (withBarcodeDetectedNotification()) {
            val millisToScan = System.currentTimeMillis() - mStartScanTime
            sendBarcodeDetectedNotification(barcode.displayValue, millisToScan)
        }
        mStartScanTime = System.currentTimeMillis()
        gotBarcode = true
        logger.endTimestamp()
    }

    override fun onPause() {
        val logger = PerformanceLogger(this::class.java.simpleName, "onPause")
        super.onPause()
        // Example: the screen resumes, the user leaves with no detection, and onExitNoScan fires;
        // a single detection in between suppresses it.
        if (!gotBarcode) {
            analytics.onExitNoScan()
        }
        logger.endTimestamp()
    }

    override fun onResume() {
        val logger = PerformanceLogger(this::class.java.simpleName, "onResume")
        super.onResume()
        // Reset before the restart check so each visible period is judged only on its own
        // detections.
        gotBarcode = false
        restartIfNeeded()
        analytics.sendStartEvent()
        logger.endTimestamp()
    }

    private fun createNotificationChannel() {
        val logger = PerformanceLogger(this::class.java.simpleName, "createNotificationChannel")
        // Создание канала уведомлений на API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Barcode detection info",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = ""
            }
            val notificationManager = NotificationManagerCompat.from(requireContext().applicationContext)
            // Регистрируем канал в системе
            notificationManager.createNotificationChannel(channel)
        }
        logger.endTimestamp()
    }
    
    private fun restartIfNeeded() {
        val logger = PerformanceLogger(this::class.java.simpleName, "restartIfNeeded")
        // Пересоздаём фрагмент сканера, если его нет или изменился тип сканера
        var current: Fragment? = null
        for (f in childFragmentManager.fragments) {
            // Finds the child added under ScannerFragmentTag; current stays null if there is none.
            if (f.tag == ScannerFragmentTag) {
                current = f
                break
            }
        }

        // The existing child is kept when the container is occupied and the tagged fragment is not
        // a CameraScanner (including when none was found) or has the configured type. Only an
        // empty container, or a CameraScanner of another type, reaches the replacement below.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) != null) {
            if (current !is CameraScanner
                || current.scannerType() === scannerSettings.scannerType
            ) {
                logger.endTimestamp()
                return
            }
        }

        // Заменяем фрагмент со сканером
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // The new scanner uses the configured type. Need-processing falls back to true only when
        // arguments are absent, since getBoolean on a present bundle returns false for a missing
        // key. The timeout flag falls back to false.
        fragmentTransaction.replace(
            R.id.fragment_container,
            FragmentFactory.createScannerFragment(
                scannerSettings.scannerType,
                arguments?.getBoolean(NEED_BARCODE_PROCESS) ?: true,
                arguments?.getBoolean(NEED_TIMEOUT_AFTER_EACH_BARCODE, false) ?: false
            ),
            ScannerFragmentTag
        )
        // commit is asynchronous, so the new fragment is attached later, not during this call.
        fragmentTransaction.commit()
        if (withBarcodeDetectedNotification()) {
            createNotificationChannel()
        } else {
            NotificationManagerCompat.from(requireContext().applicationContext).deleteNotificationChannel(CHANNEL_ID)
        }
        mStartScanTime = System.currentTimeMillis()
        logger.endTimestamp()
    }

    private fun sendBarcodeDetectedNotification(value: String, millisToScan: Long) {
        val logger = PerformanceLogger(this::class.java.simpleName, "sendBarcodeDetectedNotification")
        // Сборка уведомления
        context
            ?.applicationContext
            ?.let { context ->
                val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(ru.gardetra.sbis.design.R.drawable.done_icon)
                    .setContentTitle("Успешное сканирование штрих-кода")
                    .setContentText("Отсканирован код $value")
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(
                                "Отсканирован код $value за $millisToScan мс. Использовалась библиотека " +
                                        "${scannerSettings.scannerType} и метод автофокусировки ${scannerSettings.autofocusMode}"
                            )
                    )
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                // Идентификатор уведомления на основе текущего времени
                val notificationId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
                NotificationManagerCompat.from(context).notify(notificationId, builder.build())
                logger.endTimestamp()
            }
    }

    private fun withBarcodeDetectedNotification() = false
    
    companion object {
        private const val TIME_START = "timeStart"
        private const val NEED_BARCODE_PROCESS = "NEED_BARCODE_PROCESS"
        private const val NEED_TIMEOUT_AFTER_EACH_BARCODE = "NEED_TIMEOUT_AFTER_EACH_BARCODE"
        const val ScannerFragmentTag = "ScannerFragment"
        const val CHANNEL_ID = "BarcodeScanner"

        /**
         * timeStart has a default but the flags do not, so a caller can skip timeStart only by
         * naming the flag arguments.
         */
        fun newInstance(
            timeStart: Long = 0L,
            needBarcodeProcess: Boolean,
            needTimeoutAfterEachBarcode: Boolean
        ): Fragment {
            return BarcodeCaptureHostFragment().apply {
                arguments = Bundle().apply {
                    putLong(TIME_START, timeStart)
                    putBoolean(NEED_BARCODE_PROCESS, needBarcodeProcess)
                    putBoolean(NEED_TIMEOUT_AFTER_EACH_BARCODE, needTimeoutAfterEachBarcode)
                }
            }
        }
    }
}
