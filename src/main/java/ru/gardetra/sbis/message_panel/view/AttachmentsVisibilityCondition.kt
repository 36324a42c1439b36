package ru.gardetra.sbis.message_panel.view

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewVisibility

/**
 * Условие видимости вложений
 *
 */
internal object AttachmentsVisibilityCondition : (Boolean, AttachmentsViewVisibility, Boolean) -> Boolean {

    /**
     * Получить условие видимости вложений
     * @param isEmpty пустота
     * @param visibilityStatus статус видимости
     * @param areLoading в процессе загрузки
     * @return boolean условие видимости
     */
    override fun invoke(isEmpty: Boolean, visibilityStatus: AttachmentsViewVisibility, areLoading: Boolean): Boolean {
        // True only if the list is empty, the status is anything but GONE and nothing is loading;
        // for example (true, VISIBLE, false) gives true and (true, VISIBLE, true) gives false.
        return isEmpty && visibilityStatus != AttachmentsViewVisibility.GONE && !areLoading
    }
}
