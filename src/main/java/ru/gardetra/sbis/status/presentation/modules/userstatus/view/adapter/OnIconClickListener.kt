package ru.gardetra.sbis.status.presentation.modules.userstatus.view.adapter

/**
 * Слушатель для списка с эмодзи.
 */
internal fun interface OnIconClickListener {

    /**
     * Обработать нажатие на иконку с указанным индексом в списке.
     * @param position индекс нажатия.
     */
    fun onIconClick(position: Int)
}
