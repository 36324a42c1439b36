package ru.gardetra.sbis.meeting.cards.host

/**
 * Слушатель перекрытия фрагмента карточки другим фрагментом хоста.
 */
interface OnFragmentOverlapListener {

    /** Фрагмент перекрыт другим фрагментом. */
    fun onFragmentOverlapped()

    /** Фрагмент снова показан. */
    fun onFragmentShowed()
}
