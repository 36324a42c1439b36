package ru.gardetra.sbis.communicator.common.mail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

/**
 * Дополнительные методы колбека о действиях в списке почты
 */
interface MailChainFragmentListener {

    /**
     * Система решила обновить данные списка писем
     */
    fun onUpdateDataList(recyclerView: RecyclerView)

    /**
     * Объявляет текущее письмо активным
     *
     * @param model модель письма
     */
    fun onMailSelected(model: ConversationModel)

    /**
     * Вызывается после создания view фрагмента темы
     */
    fun onThemeFragmentViewCreated()

    /**
     * Установка текущего прокручиваемого вью
     * @param scrollableView вью для скрола
     */
    fun setCurrentScrollView(scrollableView: View?)

}
