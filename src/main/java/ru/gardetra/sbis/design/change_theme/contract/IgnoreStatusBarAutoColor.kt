package ru.gardetra.sbis.design.change_theme.contract

/**
 * Маркер активности, которая сама задаёт цвет статус-бара: его не окрашивают автоматически по теме.
 */
interface IgnoreStatusBarAutoColor
