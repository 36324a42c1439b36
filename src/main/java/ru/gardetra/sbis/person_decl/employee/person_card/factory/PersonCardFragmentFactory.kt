package ru.gardetra.sbis.person_decl.employee.person_card.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания фрагмента, отображающего карточку сотрудника.
 */
interface PersonCardFragmentFactory : Feature {

    /**
     * Создаёт фрагмент для просмотра карточки с конфигурацией по умолчанию.
     *
     * @param uuid Идентификатор профиля.
     * @param configuration Конфигурация карточки
     */
    fun createPersonCardFragment(uuid: UUID, configuration: PersonCardConfiguration? = null): Fragment

    /**
     * Создаёт фрагмент для просмотра карточки с заданными параметрами.
     *
     * @param bundle Аргументы для создания фрагмента.
     */
    fun createPersonCardFragment(bundle: Bundle): Fragment

    /**
     * Создаёт фрагмент для просмотра карточки с заданными параметрами.
     *
     * @param args Аргументы для создания фрагмента.
     * @param configuration Конфигурация карточки
     */
    fun createPersonCardFragment(args: PersonCardArgs, configuration: PersonCardConfiguration? = null): Fragment

    /**
     * Текущая конфигурация фрагмента.
     */
    fun takeCurrentConfiguration(): PersonCardConfiguration
}
