package ru.gardetra.sbis.privileged_feature_toggle_decl;

/**
 * Class for ids
 *
 */
public final class R {

    private R() {
    }

}
