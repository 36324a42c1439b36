package ru.gardetra.sbis.disk.diskmain.ui.description

/**
 * Модель для отображения состояния [DiskDescriptionView].
 *
 * @property frame - содержимое, отображаемое в [WidgetPlayer].
 *
 */
internal data class DiskDescriptionViewModel(
    val frame: String
)
