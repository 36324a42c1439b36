package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details

// Обработчик клика по «ещё», пока не реализован
private object AgreementGphClickMoreNotImplemented : () -> Unit {
    override fun invoke() {
        TODO("Клик по ещё")
    }
}
