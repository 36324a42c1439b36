package ru.gardetra.sbis.certificate_selection_decl;

/**
 * Class containing references to project resources.
 */
public final class R {

    private R() {

    }

}
