package ru.gardetra.sbis.videocall.virtual_background.store

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CellData

/**
 * BackgroundSelected may hold a null background, so receivers must handle that case.
 */
internal sealed interface Label {

    data object BindPreview : Label

    data object CheckCameraPermissions : Label

    /**
     * Сообщение для показа элемента контролям выбора фона.
     */
    data object ShowBackgroundSelectionControl : Label

    /**
     * Сообщение для закрытия экрана.
     */
    data object CloseAndNavigateBack : Label

    /**
     * Сообщение для сообщения о выбранном изображении.
     *
     * @property background Выбранное пользователем изображение.
     */
    data class BackgroundSelected(val background: VirtualBackground?) : Label

    /**
     * This label carries no payload, so the dialog cannot tell which file failed to load.
     */
    data object ShowLoadErrorDialog : Label

    /**
     * Лейбл для отображения диалога подтверждения удаления фона-изображения.
     *
     * @property imageCell целевое фоновое изображение.
     */
    data class ShowDeleteImageConfirmationDialog(val imageCell: CellData.Image) : Label

    /**
     * Лейбл для отображения сообщения о невозможности удаления фона-изображения.
     */
    data object ShowUnableToDeleteImageMessage : Label
}
