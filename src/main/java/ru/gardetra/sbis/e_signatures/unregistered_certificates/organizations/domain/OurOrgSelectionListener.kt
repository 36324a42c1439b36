package ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.domain

/**
 * Implemented by the fragment that Listener finds by tag.
 */
internal interface OurOrgSelectionListener {

    fun handleResult(result: OurOrgSelectionResult)
}
