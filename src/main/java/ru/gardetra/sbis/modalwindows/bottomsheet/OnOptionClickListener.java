package ru.gardetra.sbis.modalwindows.bottomsheet;

/**
 * Слушатель нажатия на опцию нижней шторки по её позиции в списке.
 */
public interface OnOptionClickListener {

    /** Нажата опция на позиции [position]. */
    void onOptionClick(int position);
}
