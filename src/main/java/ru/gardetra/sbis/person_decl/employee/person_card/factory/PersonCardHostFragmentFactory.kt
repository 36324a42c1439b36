package ru.gardetra.sbis.person_decl.employee.person_card.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardTabType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания фрагмента, хоста для карточки сотрудника.
 */
interface PersonCardHostFragmentFactory : Feature {

    /**
     * Создаёт фрагмент для просмотра карточки с конфигурацией по умолчанию.
     *
     * @param uuid Идентификатор профиля.
     * @param type Тип вкладки в карточке
     * @param configuration Конфигурация карточки
     */
    fun createPersonCardHostFragment(
        uuid: UUID,
        type: PersonCardTabType = PersonCardTabType.PersonCard,
        configuration: PersonCardConfiguration? = null
    ): Fragment

    /**
     * Создаёт фрагмент для просмотра карточки с заданными параметрами.
     *
     * @param bundle Аргументы для создания фрагмента.
     */
    fun createPersonCardHostFragment(bundle: Bundle): Fragment

    /**
     * Создаёт фрагмент для просмотра карточки с заданными параметрами.
     *
     * @param args Аргументы для создания фрагмента.
     * @param type Тип вкладки в карточке
     * @param configuration Конфигурация карточки
     */
    fun createPersonCardHostFragment(
        args: PersonCardArgs,
        type: PersonCardTabType = PersonCardTabType.PersonCard,
        configuration: PersonCardConfiguration? = null
    ): Fragment
}
