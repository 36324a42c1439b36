package ru.gardetra.sbis.videocall.virtual_background.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CellData

/**
 * Стор экрана выбора виртуального фона.
 */
internal interface VirtualBackgroundSelectionStore : Store<Intent, VirtualBackgroundSelectionStore.State, Label> {

    /**
     * Состояние экрана выбора фона.
     *
     * @property selectedBackground Выбранный фон.
     * @property backgrounds Доступные фоны.
     * @property imageToDelete Фон-изображение, ждущее подтверждения удаления.
     * @property isLoadErrorShown Показан ли диалог ошибки загрузки.
     * @property isSkeletonVisible Видимость скелетона.
     * @property userPhotoData Фото текущего пользователя.
     * @property hasCameraPermissions Есть ли разрешение на камеру.
     * @property isPreviewStreamingEnabled Идёт ли трансляция превью камеры.
     */
    data class State(
        val selectedBackground: VirtualBackground? = null,
        val backgrounds: Set<VirtualBackground> = emptySet(),
        val imageToDelete: CellData.Image? = null,
        val isLoadErrorShown: Boolean = false,
        val isSkeletonVisible: Boolean = false,
        val userPhotoData: PhotoData? = null,
        val hasCameraPermissions: Boolean = false,
        val isPreviewStreamingEnabled: Boolean = false,
    ) {
        /** Превью камеры видно, когда есть разрешение на камеру. */
        val isLocalPreviewVisible: Boolean get() = hasCameraPermissions
    }
}
