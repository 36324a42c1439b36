package ru.gardetra.sbis.design.topNavigation.api.footer

/**
 * Поведение элемента нижней части шапки при прокрутке содержимого.
 * Порядок значений задаёт приоритет элементов.
 */
enum class SbisTopNavigationFooterBehavior {

    /** Элемент всегда виден. */
    FIXED,

    /** Элемент изначально виден и скрывается при прокрутке. */
    INITIALLY_VISIBLE,

    /** Элемент изначально скрыт и показывается при прокрутке назад. */
    INITIALLY_HIDDEN
}
