package ru.gardetra.sbis.communicator_support_channel_list.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Часть реализации `Fragment.viewModels()` по умолчанию: поставщик владельца хранилища вью моделей.
 */
class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {

    /**
     * Calls ownerProducer on every invocation and caches nothing itself.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
