package ru.gardetra.sbis.scanner.ui.viewimage

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.data.model.Rotation

/**
 * Контракт экрана просмотра отсканированных изображений.
 */
interface ViewImageContract {

    /** Вьюха. */
    interface View {

        /** Показать изображения [images] с их поворотами [rotations], текущее - [position]. */
        fun showImages(images: List<ScannedImageListItem>, rotations: List<ObservableField<Rotation>>, position: Int)

        /** Показать сообщение [messageRes]. */
        fun showMessage(@StringRes messageRes: Int)

        /** Открыть редактирование страницы [pageId]. */
        fun openEditImage(pageId: Int)

        /** Вернуться к камере сканера. */
        fun openScanner()

        /** Закрыть просмотр. */
        fun close()
    }

    /** Презентер. */
    interface Presenter : BasePresenter<View> {

        /** Показано изображение [position]. */
        fun onPageSelected(position: Int)

        /** Закрыть без сохранения поворотов. */
        fun onCloseButtonClick()

        /** Сохранить повороты и закрыть. */
        fun onDoneButtonClick()

        /** Снять следующую страницу. */
        fun onNextSnapshotButtonClick()

        /** Редактировать текущее изображение. */
        fun onEditButtonClick()

        /** Повернуть текущее изображение. */
        fun onRotateButtonClick()

        /** Удалить текущее изображение. */
        fun onDeleteButtonClick()
    }
}
