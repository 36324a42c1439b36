/*
 * One row of the certificate selection list, with display strings, the hash and its click
 * callback.
 */
package ru.gardetra.sbis.tasks.ui.certificate_selection

internal data class CertificateItemVM(
        val organizationName: String,
        val tin: String,
        val fullName: String,
        val validUntil: String,
        val hash: String,
        val clickAction: () -> Unit
)
