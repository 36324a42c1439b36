package ru.gardetra.sbis.add_fields.decl

import ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent

/**
 * Промежуточный объект, позволяющий менять внутренний компонент с единой точки с произвольными аргументами [Args]
 */
sealed interface ChangeAddFieldsControllerRequest<Args : Any> {

    /**
     * Запрос на смену внутреннего известного контроллера с указанием входящих аргументов
     */
    class New<Args : Any>(
        val args: Args,
        val controllerFactory: (args: Args) -> AdditionalFieldsComponent
    ) : ChangeAddFieldsControllerRequest<Args>

    /**
     * Запрос на смену внутреннего контроллера на null
     */
    class Reset<Args : Any> : ChangeAddFieldsControllerRequest<Args>
}
