package ru.gardetra.sbis.business_card_decl;

/**
 * Ресурсы модуля.
 */
public final class R {

    private R() {
    }
}
