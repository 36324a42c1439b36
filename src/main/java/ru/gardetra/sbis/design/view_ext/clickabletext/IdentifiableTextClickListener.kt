package ru.gardetra.sbis.design.view_ext.clickabletext

/**
 * Обработчик нажатия на фрагмент текста с идентификатором.
 */
fun interface IdentifiableTextClickListener {

    /**
     * Нажатие на фрагмент текста с идентификатором [id].
     */
    fun onClick(id: Int)
}
