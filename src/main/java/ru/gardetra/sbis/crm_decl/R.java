package ru.gardetra.sbis.crm_decl;

public final class R {
    private R() {}
}
