package ru.gardetra.sbis.communicator_support_channel_list.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Часть реализации `Fragment.viewModels()` по умолчанию: поставщик хранилища вью моделей.
 */
class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    /**
     * The first call resolves the lazy owner, and later calls reuse that owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
