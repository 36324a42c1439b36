package ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper

import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener

/**
 * Помощник смены фотографии: панель выбора источника, камера или галерея, затем обрезка.
 */
interface PhotoSelectionHelper : AttachmentMenuActionListener {

    /**
     * Показать панель выбора фото.
     *
     * @param isOpenWithDelete показывать ли пункт удаления фото.
     * @param reqPhotoSize сторона квадрата результата в пикселях, 0 - без ограничения.
     */
    fun showChangePhotoDialog(isOpenWithDelete: Boolean, reqPhotoSize: Int = 0)

    /** Результат запроса разрешений с кодом [requestCode]. */
    fun onRequestPermissionsResult(requestCode: Int, granted: Boolean)

    /** Результат экрана с кодом [requestCode]. */
    fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?)

    /** Восстановить состояние. */
    fun onRestoreInstanceState(savedInstanceState: Bundle?)

    /** Сохранить состояние. */
    fun onSaveInstanceState(outState: Bundle)

    /**
     * Фрагмент, получающий результат выбора фото.
     */
    interface View {

        /** Новое фото [imageUri], null - фото удалено. */
        fun updatePhoto(imageUri: String?)
    }
}
