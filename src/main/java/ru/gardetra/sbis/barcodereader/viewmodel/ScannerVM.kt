package ru.gardetra.sbis.barcodereader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.barcodereader.core.CameraException

/**
 * Общая вью-модель экрана сканера и его фрагмента камеры (в пределах activity).
 */
internal class ScannerVM : ViewModel() {

    /** Включена ли вспышка. */
    val isFlashActivated = MutableLiveData<Boolean>()

    /** Путь к изображению из галереи, на котором нужно распознать код; пустой — нечего распознавать. */
    val imagePathToScan = MutableLiveData<String>()

    /** Ошибка камеры; null — ошибки нет. */
    val cameraException = MutableLiveData<CameraException?>()

    /** Запрос снимка. */
    val shot = MutableLiveData<Unit>()
}
