package ru.gardetra.sbis.design_selection.contract.listeners

import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionCommand

/**
 * Контракт результата выбора.
 *
 * @param ITEM тип элементов для выбора
 * @param FRAGMENT имплементация [Fragment], вызвавший экран выбора
 */
interface SelectionResultListener<ITEM, FRAGMENT : Fragment> : Serializable {

    /**
     * Вызывается при подтверждении выбора пользователем.
     *
     * @param fragment Фрагмент, запустивший выбор
     * @param result результат выбора
     * @param selectionTypeId тип выбора
     * @param search строка поиска
     */
    suspend fun onComplete(
        fragment: FRAGMENT,
        result: SelectionComponentResult<out ITEM>,
        selectionTypeId: String? = null,
        search: String = "",
        requestKey: String
    )

    /**
     * Вызывается при отмене выбора пользователем.
     *
     * @param fragment Фрагмент, запустивший выбор
     */
    fun onCancel(
        fragment: FRAGMENT,
        requestKey: String
    )

    /**
     * Takes only an action id, with no fragment or request key, unlike onComplete and onCancel.
     */
    fun onTopViewClicked(actionId: String)

    /**
     * The interface is Serializable, so a flow held in a backing field would have to be
     * serializable or transient. Computing it in a getter avoids this.
     */
    val runtimeCommand: Flow<SelectionCommand>

    /**
     * Результат выбора в COMPO
     *
     * @property items список выбранных элементов
     * @property appended признак "не закрывать экран выбора"
     * @property byButton признак нажатия на кнопку подтверждения выбора, false если над списком тапнули
     */
    data class SelectionComponentResult<ITEM>(
        val items: List<ITEM>,
        val appended: Boolean = false,
        val byButton: Boolean = false
    )
}
