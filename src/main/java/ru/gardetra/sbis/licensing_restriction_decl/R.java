package ru.gardetra.sbis.licensing_restriction_decl;

public final class R {
    private R() {}
}
