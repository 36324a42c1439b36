@file:JvmName("SelectionOptionsConfigKt")

package ru.gardetra.sbis.communication_decl.selection.options

import ru.gardetra.sbis.person_decl.profile.model.contacts.PersonContactType

/**
 * Готовая конфигурация, позволяющая выбрать email персоны.
 */
val emailOptionsConfig: SelectionOptionsConfig
    get() = SelectionOptionsConfig { dataList ->
        dataList.mapNotNull { data ->
            if (data.type == PersonContactType.EMAIL) SelectionOption(data.value) else null
        }
    }
