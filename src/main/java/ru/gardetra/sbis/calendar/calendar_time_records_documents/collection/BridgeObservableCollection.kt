package ru.gardetra.sbis.calendar.calendar_time_records_documents.collection

/**
 * Коллекция контроллера, передающая свои изменения в [observer].
 */
interface BridgeObservableCollection<ViewModel> {

    /** Получатель изменений коллекции; пока он null, изменения не передаются. */
    var observer: AdapterCollectionObserver<ViewModel>?
}
