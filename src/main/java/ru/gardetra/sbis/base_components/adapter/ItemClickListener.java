package ru.gardetra.sbis.base_components.adapter;

/**
 * Слушатель нажатия на элемент списка по его позиции в адаптере.
 */
public interface ItemClickListener {

    /**
     * Нажатие на элемент в позиции {@code position}.
     */
    void onItemClick(int position);
}
