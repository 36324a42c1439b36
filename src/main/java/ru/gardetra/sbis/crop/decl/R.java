package ru.gardetra.sbis.crop.decl;

public final class R {
    private R() {}
}
