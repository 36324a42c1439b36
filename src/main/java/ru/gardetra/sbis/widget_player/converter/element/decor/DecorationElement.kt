package ru.gardetra.sbis.widget_player.converter.element.decor

/**
 * Какой-либо внешний декоратор WML-элемента.
 *
 * Представляет некоторый нативный декор применяемый непосредственно к виду, который
 * представляет собой результат конвертации WML-элемента.
 */
interface DecorationElement
