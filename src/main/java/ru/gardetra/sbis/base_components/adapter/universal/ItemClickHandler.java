package ru.gardetra.sbis.base_components.adapter.universal;

/**
 * Обработчик нажатия на элемент списка, передаваемый в разметку элемента.
 *
 * @param <T> тип элемента
 */
public interface ItemClickHandler<T> {

    /**
     * Нажатие на элемент {@code item}.
     */
    void onItemClick(T item);
}
