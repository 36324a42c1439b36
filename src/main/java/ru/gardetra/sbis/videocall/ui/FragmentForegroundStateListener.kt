package ru.gardetra.sbis.videocall.ui

/**
 * Слушатель смены пользовательского интерфейса на передний/задний план
 */
interface FragmentForegroundStateListener {

    /**
     * Called with true when the fragment reaches the top of the stack and with false when another
     * fragment is pushed over it.
     */
    fun onForegroundStateChanged(inForeground: Boolean)

}
