package ru.gardetra.sbis.crud4.view

/**
 * Первый элемент списка, который не показывается, пока в списке нет элементов коллекции.
 */
interface FirstItemHiddenWhenEmpty
