package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Максимальное количество файлов по умолчанию.
 */
const val DEFAULT_FILES_PICKER_MAX_FILES = 25

/**
 * Пустой список фильтров, т.е. без фильтрации.
 */
val notFiltered: List<String>
    get() = emptyList()

/**
 * Конфигурация файлового пикера.
 *
 * @property selectionParams параметры отображения и избираемых файлов системными представлениями [FilesPickerSelectionParams].
 * @property cameraType конфигурация встроенной камеры устройства для заданного типа [CameraType].
 */
@Parcelize
data class FilesPickerConfig(
    val selectionParams: FilesPickerSelectionParams = FilesPickerSelectionParams.Default(),
    val cameraType: CameraType = CameraType.Default,
) : Parcelable
