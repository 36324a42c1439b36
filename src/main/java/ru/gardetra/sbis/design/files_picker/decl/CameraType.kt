package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Интерфейс, определяющий типы камеры, доступные для пользователя.
 * Можно делать запрос на конкретную камеру (сканнер) или встроенную (платформенную).
 */
sealed interface CameraType : Parcelable {

    /**
     * Системная платформенная камера.
     */
    @Parcelize
    data object Default : CameraType

    /**
     * Сканнер штрихкодов.
     */
    @Parcelize
    data object BarcodeScanner : CameraType
}
