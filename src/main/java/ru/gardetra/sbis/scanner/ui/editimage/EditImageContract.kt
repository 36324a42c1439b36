package ru.gardetra.sbis.scanner.ui.editimage

import android.graphics.PointF
import androidx.annotation.StringRes
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.scanner.data.model.Rotation

/**
 * Контракт экрана редактирования (обрезки и поворота) отсканированного изображения.
 */
interface EditImageContract {

    /** Вьюха. */
    interface View {

        /** Показать исходное изображение [imageUri] с рамкой документа [corners] и поворотом [rotation]. */
        fun showImage(imageUri: String, corners: List<PointF>, rotation: Rotation)

        /** Показать поворот [rotation]. */
        fun showRotation(rotation: Rotation)

        /** Показать сообщение [messageRes]. */
        fun showMessage(@StringRes messageRes: Int)

        /** Закрыть редактирование. */
        fun close()
    }

    /** Презентер. */
    interface Presenter : BasePresenter<View> {

        /** Редактировать страницу [pageId]. */
        fun setPageId(pageId: Int)

        /** Закрыть без изменений. */
        fun onCancelButtonClick()

        /** Обрезать страницу по рамке [corners] исходного изображения, повернуть на [rotation] и закрыть. */
        fun onDoneButtonClick(rotation: Rotation, corners: List<PointF>)

        /** Повернуть изображение. */
        fun onRotateButtonClick()
    }
}
