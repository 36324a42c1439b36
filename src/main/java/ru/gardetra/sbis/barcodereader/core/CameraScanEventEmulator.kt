package ru.gardetra.sbis.barcodereader.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointBroadcastReceiver
import timber.log.Timber

/**
 * Эмулятор распознавания кода со сканера камеры. Позволяет эмулировать
 * распознавание в любой части приложения, а не только на конкретном экране.
 *
 * Код должен приходить через [BroadcastReceiver] с интентом [EMULATED_CODE_EVENT]
 * Имя кода должно находится по ключу [CODE_EXTRA_TAG].
 */
class CameraScanEventEmulator(context: Context) {

    private var mContext: Context = context
    private var mBroadcastReceiver: BroadcastReceiver? = null
    private var mBroadcastReceiverRegistered = false
    private var mBarcodeDetectListener: BarcodeDetectListener? = null

    /**
     * Отправить полученный код [Barcode] на распознавание.
     */
    private fun transmitEmulatedBarcode(code: String?) {
        code?.let {
            val barcode = Barcode(
                code,
                BarcodeSymbology.MANUAL_RECEIPT
            )
            mBarcodeDetectListener?.let {
                it.onBarcodeDetected(barcode)
                Timber.i("Emulated code [$barcode] transmitted")
            }
        }
    }

    fun releaseEmulator() {
        val broadcastReceiver = mBroadcastReceiver
        if (broadcastReceiver == null) {
            Timber.i("Camera scan emulator already released. Skip")
        } else {
            if (mBroadcastReceiverRegistered) {
                mContext.unregisterReceiver(broadcastReceiver)
                mBroadcastReceiverRegistered = false
                Timber.i("Camera scan emulator released")
            } else {
                Timber.i("Camera scan emulator already released. Clean broadcast receiver")
            }
            mBroadcastReceiver = null
        }
    }

    /**
     * Задать интент фильтр на bcReceiver, если bcReceiver подписку ещё не оформляли и
     * сохранить подписку на код. При повторном вызове только обновляем слушателя обнаружения
     * нового кода, бродкаст ресивер используем уже проинициализированный.
     *
     * @param barcodeDetectListener слушатель обнаружения нового штрихкода
     */
    fun setupEmulator(barcodeDetectListener: BarcodeDetectListener?) {
        mBarcodeDetectListener = barcodeDetectListener
        if (mBroadcastReceiver != null) {
            Timber.i("Camera scan emulator already configured. Skip")
            return
        }
        //слушаем действие эмуляции кода
        mBroadcastReceiver = object : EntryPointBroadcastReceiver() {

            override fun onReady(context: Context, intent: Intent) {
                if (intent.action == EMULATED_CODE_EVENT) {
                    // получаем код который был эмулирован
                    val code = intent.getStringExtra(CODE_EXTRA_TAG)
                    Timber.i("Emulated code [$code]")
                    transmitEmulatedBarcode(code)
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(EMULATED_CODE_EVENT)
        // Регистрируем слушатель
        ContextCompat.registerReceiver(mContext, mBroadcastReceiver, intentFilter,  ContextCompat.RECEIVER_EXPORTED)

        mBroadcastReceiverRegistered = true
        Timber.i("Camera scan emulator configured. Listening to [$EMULATED_CODE_EVENT] event")
    }

    companion object {
        private const val EMULATED_CODE_EVENT = "ru.gardetra.sbis.barcodereader.EMULATED_SCAN"
        private const val CODE_EXTRA_TAG = "Code"
    }
}
