package ru.gardetra.sbis.launch.coordinator.decl;

public final class R {
    private R() {}
}
