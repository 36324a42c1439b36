/*
 * Creates a fresh CertificateSelectionComponent on each call, binding the given ids and fragment
 * and attaching the shared singleton component from TasksComponentProvider; every builder setter
 * is called, so build() finds nothing missing.
 */
package ru.gardetra.sbis.tasks.di.certselection

import ru.gardetra.sbis.tasks.di.TasksComponentProvider
import ru.gardetra.sbis.tasks.ui.certificate_selection.CertificateSelectionFragment

internal object CertificateSelectionProvider {

    fun getCertificateSelectionComponent(
        docId: Long,
        eventId: Long,
        passageUuid: String,
        fragment: CertificateSelectionFragment
    ): CertificateSelectionComponent {
        return DaggerCertificateSelectionComponent
            .builder()
            .docId(docId)
            .eventId(eventId)
            .passageUuid(passageUuid)
            .tasksSingletonComponent(
                TasksComponentProvider.getSingletonComponent()
            )
            .fragment(fragment)
            .build()
    }
}
