package ru.gardetra.sbis.viewer.slider.presentation.manager

/**
 * Источник изменения активного вьюера.
 */
enum class ViewerChangeTrigger {
    /** Свайп пейджера. */
    PAGER_SWIPE,
    /** Нажатие на миниатюру. */
    THUMBNAIL_CLICK,
    /** Прокрутка списка миниатюр. */
    THUMBNAIL_SCROLL,
    /** Удаление вьюера. */
    REMOVE_VIEWER
}
