package ru.gardetra.sbis.tasks.repository.impl;

public final class R {
    private R() { /* This utility class is not publicly instantiable */ }
}
