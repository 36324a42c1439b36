package ru.gardetra.sbis.videocall.virtual_background.store

import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CellData

/**
 * Deleting an image takes two intents. IntentionToDeleteBackgroundImage names the image, but
 * ConfirmImageDeletion carries nothing, so the target must be kept until confirmation arrives. The
 * picked files and the selected image cell are nullable, so handlers must accept null input.
 */
internal sealed interface Intent {

    /**
     * Команда для привязки превью камеры.
     */
    data object BindLocalPreview : Intent

    /**
     * Команда на отработку изменения статуса разрешений камеры.
     *
     * @property hasCameraPermissions Флаг наличия разрешений.
     */
    data class UpdateCameraState(val hasCameraPermissions: Boolean) : Intent

    /**
     * Команда начала локального процесса выбора пользовательского фонового изображения.
     */
    data object StartPersonalBackgroundSelection : Intent

    /**
     * Команда на применение локально загруженного фона.
     *
     * @property files Выбранные файлы.
     */
    data class DoPersonalBackgroundSelection(val files: List<SbisPickedItem>?) : Intent

    /**
     * Команда для отмены ошибки загрузки файла.
     */
    data object CancelLoadError : Intent

    /**
     * Команда для повторной загрузки фона.
     */
    data object RetryLoading : Intent

    /**
     * Команда для установки выбранного фонового изображения.
     *
     * @property imageCell элемент, содержащий фоновое изображение.
     */
    data class SetupSelectedImageBackground(val imageCell: CellData.Image?) : Intent

    /**
     * Команда на установку фона размытия.
     */
    data object SetupBlurBackground : Intent

    /**
     * Команда на переключение камеры в фронтальную/заднюю позицию.
     */
    data object SwitchCamera : Intent

    /**
     * Команда отмены действий и возврата на предыдущий экран.
     */
    data object NavigateBack : Intent

    /**
     * Команда-намерение на удаление фона-изображения.
     *
     * @property imageCell целевое фоновое изображение.
     */
    data class IntentionToDeleteBackgroundImage(val imageCell: CellData.Image) : Intent

    /**
     * Команда подтверждения удаления фона-изображения.
     */
    data object ConfirmImageDeletion : Intent
}
