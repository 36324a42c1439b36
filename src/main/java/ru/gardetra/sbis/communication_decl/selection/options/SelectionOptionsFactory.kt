package ru.gardetra.sbis.communication_decl.selection.options

import ru.gardetra.sbis.person_decl.profile.model.contacts.PersonContactData
import java.io.Serializable

/**
 * Предоставляет список [SelectionOption], представляющий расширенный список способов взаимодействия с персоной,
 * на основе списка контактов.
 */
fun interface SelectionOptionsFactory : Serializable {

    /**
     * Получить список [SelectionOption] для данного списка контактов [dataList].
     */
    fun getOptions(dataList: List<PersonContactData>): List<SelectionOption>

}
