package ru.gardetra.sbis.edo.async.errors;

/**
 * Список ресурсов модуля
 */
public final class R {

    private R() {
    }
}
