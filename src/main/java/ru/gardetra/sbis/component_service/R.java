package ru.gardetra.sbis.component_service;

/**
 * Class for accessing module's resources.
 * @noinspection ALL
 */
public final class R {
    /**
     * Disable constructor.
     */
    private R() {}
}
