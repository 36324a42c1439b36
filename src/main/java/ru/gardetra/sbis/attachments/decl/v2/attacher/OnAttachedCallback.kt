package ru.gardetra.sbis.attachments.decl.v2.attacher

import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/**
 * Колбэк выбора вложений.
 */
fun interface OnAttachedCallback {

    /**
     * Обработчик успешного выбора файлов [items].
     */
    fun onAttached(items: List<SbisPickedItem>)
}
