package ru.gardetra.sbis.crm_decl.clients.client.transition

/**
 * Аргументы, необходимые для открытия экрана раздела
 *
 * @property type Тип раздела
 * @property viewContent Визуальное содержимое перехода
 */
internal data class ClientTransitionModel(
    val type: ClientTransitionType,
    val viewContent: TransitionViewContent?,
)
