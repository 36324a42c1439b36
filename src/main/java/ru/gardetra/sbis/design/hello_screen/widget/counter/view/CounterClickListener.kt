package ru.gardetra.sbis.design.hello_screen.widget.counter.view

/**
 * Слушатель нажатий на счетчик.
 */
internal interface CounterClickListener {

    /**
     * Receives the holder's adapter position, which is used as an index into the adapter's items.
     */
    fun onClick(position: Int)
}
