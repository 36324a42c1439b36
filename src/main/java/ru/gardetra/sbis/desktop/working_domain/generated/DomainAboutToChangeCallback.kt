package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep

/**
 * Callback of [DomainAboutToChangeEvent].
 * @param name - provide the name of callback
 */
@Keep
abstract class DomainAboutToChangeCallback(val name: String = "") {

    fun name(): String = name
}
