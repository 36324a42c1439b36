package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item

/**
 * Слушатель нажатий на элементы списка миниатюр.
 */
interface OnThumbnailListItemClickListener {

    /**
     * Нажатие на элемент списка миниатюр на позиции [position].
     */
    fun onThumbnailListItemClick(position: Int)
}
