package ru.gardetra.sbis.base.app.ui.main.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.toolbox_decl.NewIntentReceiver

/**
 * Общий контракт активности главного экрана (main_screen).
 */
interface BaseMainActivityHandle<T> where T : Fragment, T : NewIntentReceiver {

    /**
     * Метод для создания фрагмента внутреннего контента главного экрана.
     */
    fun createInnerFragment(): T

    /**
     * Метод для очистки кнопок в тулбаре главного экрана.
     */
    fun clearButtons()
}
