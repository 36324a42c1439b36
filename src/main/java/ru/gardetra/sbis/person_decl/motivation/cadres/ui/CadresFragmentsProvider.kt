package ru.gardetra.sbis.person_decl.motivation.cadres.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

/**
 * Поставщик экранов кадрового учёта сотрудника.
 */
interface CadresFragmentsProvider : Feature {

    /**
     * Создать экран трудовой книжки сотрудника [personUUID].
     *
     * @param userName имя сотрудника.
     * @param userImageURL адрес фото сотрудника.
     * @param needShowInternalToolbar показывать ли собственную панель экрана.
     * @param needAddDefaultTopPadding добавлять ли стандартный отступ сверху.
     */
    fun createEmploymentRecordbookFragment(
        personUUID: UUID,
        userName: String?,
        userImageURL: String?,
        needShowInternalToolbar: Boolean,
        needAddDefaultTopPadding: Boolean
    ): Fragment
}
