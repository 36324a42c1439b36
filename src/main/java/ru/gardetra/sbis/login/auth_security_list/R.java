package ru.gardetra.sbis.login.auth_security_list;

/**
 * Идентификаторы ресурсов.
 *
 */
public final class R {

    private R() { }

}
