package ru.gardetra.sbis.employee_common.common_sections

/**
 * Класс, содержащий необходимые зависимости для создания блока.
 *
 * @param VIEW_FACTORY тип фабрики.
 * @param VIEW_CONTROLLER тип контроллера.
 *
 * @property viewFactory фабрика создания вью.
 * @property viewController контроллер создания вью.
 */
class BlockDependency<out VIEW_FACTORY, out VIEW_CONTROLLER>(
    viewFactory: VIEW_FACTORY,
    viewController: VIEW_CONTROLLER
) {
    /**
     * Both type parameters are out, so a dependency with subtypes can be passed where supertypes
     * are expected.
     */
    val viewFactory: VIEW_FACTORY = viewFactory
    val viewController: VIEW_CONTROLLER = viewController
}
