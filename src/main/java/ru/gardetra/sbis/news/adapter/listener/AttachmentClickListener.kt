package ru.gardetra.sbis.news.adapter.listener

import android.content.Context

/**
 * Обработчик нажатия на файл в вложениях
 */
interface AttachmentClickListener {

    /**
     * Вызывается при нажатии на файл в карточке
     *
     * @param context Контекст получения ссылки на контейнер разметки
     * @param position Позиция нажатого вложения
     */
    fun onItemClick(context: Context, position: Int)
}
