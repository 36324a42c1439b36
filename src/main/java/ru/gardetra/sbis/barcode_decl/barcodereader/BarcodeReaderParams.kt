package ru.gardetra.sbis.barcode_decl.barcodereader

import android.content.pm.ActivityInfo
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана сканирования штрих-кодов.
 *
 * @param manualInputStrategy способ ручного ввода.
 * @param screenOrientation ориентация экрана сканирования.
 * @param startDelay задержка начала сканирования, мс.
 * @param needBarcodeProcess исправлять и проверять распознанный код.
 * @param needTimeoutAfterEachBarcode делать паузу после каждого распознанного кода.
 * @param referenceURL ссылка справки для QR-кода, null - ссылка по умолчанию.
 * @param needShowQr показывать блок с подсказками для QR-кода.
 * @param needShowQrAndShot показывать кнопку снимка вместе с QR-кодом.
 * @param flashIconVisible показывать кнопку вспышки.
 * @param galleryIconVisible показывать кнопку галереи.
 * @param settingButtonVisibleType видимость кнопки настроек.
 * @param allowBurstScan разрешить серийное сканирование.
 * @param autoFlashParams параметры автовспышки.
 * @param topMessage сообщение над областью сканирования.
 * @param toolbarMessage заголовок тулбара.
 * @param needSetBarcodeDoneButtonGoneMargin выставить отступ кнопки готово, когда она скрыта.
 * @param qrTopMessageConfig настройки верхнего текста блока QR-кода.
 * @param qrDescriptionConfig настройки описания блока QR-кода.
 * @param qrBottomMessageConfig настройки нижнего текста блока QR-кода.
 * @param isSaveManualFlashStateAfterRestore сохранять ручное состояние вспышки при восстановлении экрана.
 */
@Parcelize
data class BarcodeReaderParams(
    val manualInputStrategy: ManualInputStrategy,
    val screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    val startDelay: Long = 0L,
    val needBarcodeProcess: Boolean = true,
    val needTimeoutAfterEachBarcode: Boolean = false,
    val referenceURL: String? = null,
    val needShowQr: Boolean = false,
    val needShowQrAndShot: Boolean = false,
    val flashIconVisible: Boolean = true,
    val galleryIconVisible: Boolean = true,
    val settingButtonVisibleType: SettingButtonVisibleType = SettingButtonVisibleType.GONE,
    val allowBurstScan: Boolean = false,
    val autoFlashParams: AutoFlashParams = AutoFlashParams(),
    val topMessage: String? = null,
    val toolbarMessage: String? = null,
    val needSetBarcodeDoneButtonGoneMargin: Boolean = false,
    val qrTopMessageConfig: TextViewConfig? = null,
    val qrDescriptionConfig: TextViewConfig? = null,
    val qrBottomMessageConfig: TextViewConfig? = null,
    val isSaveManualFlashStateAfterRestore: Boolean = false
) : Parcelable
