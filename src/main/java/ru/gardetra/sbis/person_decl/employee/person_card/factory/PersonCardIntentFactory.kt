package ru.gardetra.sbis.person_decl.employee.person_card.factory

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания интента, с помощью которого можно перейти к просмотру карточки.
 */
interface PersonCardIntentFactory : Feature {

    /**
     * Создаёт интент для просмотра карточки с конфигурацией по умолчанию.
     *
     * @param context Контекст для создания интента.
     * @param uuid Идентификатор профиля.
     */
    fun createPersonCardIntent(context: Context, uuid: UUID): Intent

    /**
     * Создаёт интент для просмотра карточки с заданными параметрами.
     *
     * @param context Контекст для создания интента.
     * @param uuid Идентификатор профиля.
     * @param configuration Конфигурация карточки.
     */
    fun createPersonCardIntent(context: Context, uuid: UUID, configuration: PersonCardConfiguration? = null): Intent

    /**
     * Создаёт интент для просмотра карточки с заданными параметрами.
     *
     * @param context Контекст для создания интента.
     * @param args Аргументы для создания фрагмента.
     * @param configuration Конфигурация карточки
     */
    fun createPersonCardIntent(context: Context, args: PersonCardArgs, configuration: PersonCardConfiguration? = null): Intent
}
