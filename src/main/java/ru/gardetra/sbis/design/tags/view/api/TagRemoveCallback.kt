package ru.gardetra.sbis.design.tags.view.api

/**
 * колбек для удаления тэга
 */
fun interface TagRemoveCallback {

    /**
     * Вызывается при удалении тэга
     */
    fun onRemove()
}
