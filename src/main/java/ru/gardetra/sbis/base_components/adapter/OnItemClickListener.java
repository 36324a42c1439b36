package ru.gardetra.sbis.base_components.adapter;

/**
 * Слушатель нажатия на элемент списка с его моделью и позицией.
 */
public interface OnItemClickListener<T> {

    /**
     * Нажатие на элемент {@code item} в позиции {@code position}.
     */
    void onClickItem(T item, int position);
}
