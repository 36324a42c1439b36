package ru.gardetra.sbis.add_fields.decl;

public final class R {
    private R() {
    }
}
