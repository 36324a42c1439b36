/*
 * Hosts the scanner screen. The constructor lambda reads the scan parameters from the launching
 * intent, sets the screen orientation, inflates the layout and adds the scanner fragment only when
 * none is present. While resumed, the activity is the listener of the shared scan event container.
 * A recognised barcode is packed into a result intent together with the incoming extras, and then
 * the activity finishes. createIntent builds the launching intent whose extras the lambda reads.
 */
package ru.gardetra.sbis.barcodereader.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.ScanStateContainer
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity

/**
 * Класс сканирующей Activity. Реализована обработка интентов с сканированными данными.
 */
class BarcodeCaptureActivity : FlexibleEntryPointActivity<
    BarcodeCaptureActivity>({ activity, frameLayout: FrameLayout, _: Bundle? ->
  val performanceLogger = PerformanceLogger(activity::class.java.simpleName, "onCreate")
  // Получаем параметры через Activity Intent
  val barcodeParams = activity.intent.getParcelableExtra<BarcodeReaderParams>(ARG_PARAMS)
          ?: BarcodeReaderParams(ManualInputStrategy.NONE)
  /**
   * When the intent carries no params, defaults with ManualInputStrategy.NONE are used, so the
   * orientation always comes from some params object.
   */
  activity.requestedOrientation = barcodeParams.screenOrientation

  val barcodeReaderComponent = BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(activity.application)
  activity.barcodeScanEventContainer = barcodeReaderComponent.barcodeScanEventContainer()
  activity.layoutInflater.inflate(R.layout.barcodereader_capture_activity, frameLayout)
  /**
   * After recreation the fragment manager already holds the restored fragment, so a new one is
   * added only when the container is empty.
   */
  if (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
    // 0 is used when the launching intent carries no creation time.
    val initializationTime = activity.intent.getLongExtra(ARG_LAST_CREATE_TIME, 0L)
    activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragment_container,
                    DefaultScannerFragment.newInstance(initializationTime, barcodeParams)
    ).commit()
  }
  performanceLogger.endTimestamp()
  /**
   * The listener is set on resume and cleared on pause, so the container calls back into this
   * activity only while it is resumed.
   */
  activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onResume(owner: LifecycleOwner) {
          // Here javaClass is the anonymous observer's class, not the activity's class.
          val performanceLoggerResume = PerformanceLogger(javaClass.simpleName, "onResume")
          activity.barcodeScanEventContainer?.setListener(activity)
          performanceLoggerResume.endTimestamp()
      }

      override fun onPause(owner: LifecycleOwner) {
          val performanceLoggerPause = PerformanceLogger(javaClass.simpleName, "onPause")
          activity.barcodeScanEventContainer?.setListener(null)
          performanceLoggerPause.endTimestamp()
      }
  })
}), BarcodeScanEventContainer.Listener, BarcodeScanEventContainer.ViewEventListener {
  /**
   * Контейнер event'ов для текущей Activity.
   */
    private var barcodeScanEventContainer: BarcodeScanEventContainer? = null

    private val scanState = ScanStateContainer.getInstance()

  /**
   * Обработчик события на сканирование/распознавание. Возвращает распознанные данные
   * результатом Activity и закрывает её.
   * @param barcode распознанный штрихкод
   */
  override fun onBarcodeEvent(barcode: Barcode) {
      val performanceLogger = PerformanceLogger(BarcodeCaptureActivity::class.java.simpleName, "onBarcodeEvent")
      // The listener is detached and the processing flag is cleared before the result is built, so
      // the container stops calling back into this activity once a result is taken.
      barcodeScanEventContainer?.setListener(null)
      scanState.isProcessingAllowed().set(false)

      // Формируем интент с результатами сканирования.
      val intent = Intent()
      intent.putExtra("BARCODE_KEY", barcode.displayValue)
        val barcodeSymbologyName = barcode.barcodeSymbology.toString()
        intent.putExtra("BARCODE_TYPE_KEY", barcodeSymbologyName)
        intent.putExtra("BARCODE_FILE", barcode.file)

      // Передаем назад параметры, которые прислали при загрузке
      val extras = getIntent().extras
      // Incoming extras, such as ARG_PARAMS and ARG_LAST_CREATE_TIME, are added after the barcode
      // values, so an incoming extra with one of the same keys would replace them.
      if (extras != null) {
          intent.putExtras(extras)
      }

      setResult(Activity.RESULT_OK, intent)
      finish()
      performanceLogger.endTimestamp()
  }

  override fun onCloseClick() {
      val performanceLogger = PerformanceLogger(BarcodeCaptureActivity::class.java.simpleName, "onCloseClick")
      // Going back without a setResult call leaves the caller with the default RESULT_CANCELED.
      onBackPressed()
      performanceLogger.endTimestamp()
  }

  // Overridden only to call the inherited implementation.
  override fun onCustomManualInputClick(): Boolean {
    return super.onCustomManualInputClick()
  }

    override fun onFinishProcessClick() {
        super.onFinishProcessClick()
    }

    // The shot button acts like closing: it only goes back.
    override fun shotClick() {
        onBackPressed()
    }

    companion object {

        /**
         * Константы для формирования аргументов в Intent.
         */
        private const val ARG_PARAMS = "ARG_PARAMS"
        private const val ARG_LAST_CREATE_TIME = "ARG_LAST_CREATE_TIME"

        /**
         * The extras written here are the ones the constructor lambda reads back: ARG_PARAMS for
         * the params and ARG_LAST_CREATE_TIME for the fragment's initialisation time.
         */
        fun createIntent(
            context: Context,
            initTime: Long,
            externalParams: BarcodeReaderParams
        ) = Intent(context, BarcodeCaptureActivity::class.java)
            .apply {
                putExtra(ARG_PARAMS, externalParams)
                putExtra(ARG_LAST_CREATE_TIME, initTime)
            }
    }
}
