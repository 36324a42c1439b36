package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Наблюдатель коллекции элементов типа TlStateViewModel.
 */
@Keep
interface CollectionObserverOfTlStateViewModel : CollectionObserver<TlStateViewModel> {
}
