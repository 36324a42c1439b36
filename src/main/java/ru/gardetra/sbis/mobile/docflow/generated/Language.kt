package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Общие сообщения привязок к нативной библиотеке.
 */
internal object Language {

    /** Сообщение об обращении к уже уничтоженному нативному объекту. */
    const val destroyedException = "Native object is already destroyed"
}
