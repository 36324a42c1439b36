package ru.gardetra.sbis.client_details.transitions.block

/**
 * Модель группы переходов.
 *
 * @param transitions список со всеми переходами из соответствующей группы.
 */
internal data class TransitionGroupModel(val transitions: List<TransitionItemModel>)
