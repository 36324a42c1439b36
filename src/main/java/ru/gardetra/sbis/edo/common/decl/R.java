package ru.gardetra.sbis.edo.common.decl;

/**
 * Класс общих ресурсов плагина
 */
public final class R {

    private R() {
    }
}
