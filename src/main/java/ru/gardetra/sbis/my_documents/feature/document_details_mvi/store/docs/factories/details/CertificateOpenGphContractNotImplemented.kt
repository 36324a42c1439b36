package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details

// Открытие договора ГПХ, пока не реализовано
private object CertificateOpenGphContractNotImplemented : () -> Unit {
    override fun invoke() {
        TODO("Открывать договор ГПХ")
    }
}
