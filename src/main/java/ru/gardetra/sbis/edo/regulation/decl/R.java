package ru.gardetra.sbis.edo.regulation.decl;

/**
 * Класс с описанием ресурсов декларации выбора регламента документа.
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class R {

    private R() {
        // no-op
    }
}
