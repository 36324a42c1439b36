package ru.gardetra.sbis.design.topNavigation.internal_view.layouts

/**
 * Сообщение об устаревании решений, сделанных только для автотестов: view ищутся по идентификаторам.
 */
internal const val WRONG_TESTING_SOLUTION = "Решение только для автотестов: ищите view по идентификатору"
