package ru.gardetra.sbis.crud3.view

/**
 * Первый элемент списка, который не показывается, пока в списке нет элементов коллекции.
 */
interface FirstItemHiddenWhenEmpty
