package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/** Receives updates of a domain; added through DomainHelper.addUpdateCallback */
@Keep
abstract class UpdateCallback {
    abstract fun execute(domain: Domain)
}
