package ru.gardetra.sbis.videocall.virtual_background.ui

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

/**
 * Вью виртуальных фонов
 */
internal interface VirtualBackgroundSelectionView: MviView<VirtualBackgroundSelectionView.Model, Event> {
    /** Модель для биндинга */
    data class Model(
        /** Заголовок экрана */
        val title: PlatformSbisString,
        /** Выбранный виртуальный фон */
        val selectedBackground: VirtualBackground?,
        /** Набор фонов для отображения (либо скелетон, либо список фонов) */
            // Todo разделить контракты. Отдельно скелетон, отдельно фоны
        val backgroundItems: List<Any>,
        /** Видимость скелетона */
        val isSkeletonVisible: Boolean,
        /** Данные для отображения пользовательского фото в заголовке экрана */
        val userPhotoData: PhotoData?,
        /** Видимость пользовательского фото в заголовке экрана */
        val isUserPhotoVisible: Boolean,
        /** Видимость локального превью */
        val isLocalPreviewVisible: Boolean,
    )

    /** Привязка локального видео к UI */
    fun bindPreview()
}
