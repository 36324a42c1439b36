package ru.gardetra.sbis.design.list_utils.decoration.predicate.position

/**
 * Условие по позиции: последний элемент списка.
 */
class LastItemPredicate : TailPredicate(1)
