package ru.gardetra.sbis.calendar_activity_tracking.helper

import android.content.Intent

import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener

/**
 * Интерфейс для вспомогательного класса, отвечающего за добавление изображений в сообщение.
 */
interface ImageSelectionHelper : AttachmentMenuActionListener {

    /**
     * Интерфейс, реализуемый классом, пользуещимся [ImageSelectionHelper].
     */
    interface View : AttachmentMenuActionListener {
        /**
         * Вызывается при выборе в галереи одного или нескольких изображений, переданных в [images] .
         */
        fun selectImages(images: List<String>)
    }

    /**
     * Обработчик результатов запросов разрешений
     */
    fun onRequestPermissionsResult(requestCode: Int, isPermissionGranted: Boolean)

    /**
     * Обрабатывает результат выбора изображений из галереи или съемки фотографии.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Показывает диалог выбора изображения или фотографии.
     */
    fun showImageSelectionDialog()
}
