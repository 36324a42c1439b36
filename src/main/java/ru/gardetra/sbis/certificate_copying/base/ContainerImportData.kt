/*
 * Holds the thumbprint, password and status of one container import, which toCopyingResult maps
 * into a result.
 */
package ru.gardetra.sbis.certificate_copying.base

import ru.gardetra.sbis.crypto.generated.ContainerImportStatus

internal class ContainerImportData(
        val thumbprint: String,
        val password: String,
        val status: ContainerImportStatus
)
