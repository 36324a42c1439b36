package ru.gardetra.sbis.communicator.base_folders.keyboard

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.folders.support.utils.stub_integration.StubViewMediator
import ru.gardetra.sbis.design.list_utils.AbstractListView

/**
 * Интерфейс контракта слушателя показа и скрытия клавиатуры
 */
interface CommunicatorKeyboardMarginsHelper : AdjustResizeHelper.KeyboardEventListener {

    /**
     * Инициализация/подписка на события показа и скрытия клавиатуры
     * @param abstractListView абстрактный список контроллера
     * @param stubViewMediator медиатор заглушек при показе контроллера
     */
    fun initKeyboardHelper(abstractListView: AbstractListView<*, *>, stubViewMediator: StubViewMediator? = null)

    /**
     * Отписка от событий показа и скрытия клавиатуры
     */
    fun clearKeyboardHelper()
}
