package ru.gardetra.sbis.communicator.declaration.tab_history

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Интерфейс фича-компонента для хранения последней выбранной вкладки модуля "Сообщения" в навиге
 */
interface ThemeTabHistory : Feature {

    /**
     * Сохранить переданный идентификатор таба в качестве последнего выбранного
     * @param navxId идентификатор таба для сохранения
     */
    fun saveLastSelectedTab(navxId: NavxIdDecl)

    /**
     * Является ли вкладка "Чаты" последней выбранной
     */
    fun chatsIsLastSelectedTab(): Boolean
}
