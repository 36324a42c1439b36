package ru.gardetra.sbis.communicator.declaration.tab_history

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Интерфейс фича-компонента для хранения последней выбранной вкладки модуля "Контакты" в навиге
 */
interface EmployeesContactsTabHistory : Feature {

    /** Получить идентификатор последнего выбранного таба */
    fun getLastSelectedTab(): NavxIdDecl

    /**
     * Сохранить переданный идентификатор таба в качестве последнего выбранного
     * @param navxId идентификатор таба для сохранения
     */
    fun saveLastSelectedTab(navxId: NavxIdDecl)

}
