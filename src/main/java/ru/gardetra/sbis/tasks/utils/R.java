package ru.gardetra.sbis.tasks.utils;

public final class R {
    private R() { /* This utility class is not publicly instantiable */ }
}
