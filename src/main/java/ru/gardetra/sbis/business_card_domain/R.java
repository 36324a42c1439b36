package ru.gardetra.sbis.business_card_domain;

/**
 * Ресурсы модуля.
 */
public final class R {

    private R() {
    }
}
