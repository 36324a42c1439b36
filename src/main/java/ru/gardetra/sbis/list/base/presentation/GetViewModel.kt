/*
 * Returns the list screen model held by the owner's store, building it from the given interactor,
 * entity and plain model only when the store has none yet. The store key is the ListScreenVMImpl
 * class, so later calls for the same owner get the existing instance and their arguments are not
 * used; that instance is then cast to the caller's ENTITY.
 */
package ru.gardetra.sbis.list.base.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity

/**
 * Получить [ListScreenVMImpl] из хранилища [owner]; создаётся при первом обращении.
 */
@Suppress("UNCHECKED_CAST")
fun <ENTITY : PagingListScreenEntity<*>> getViewModel(
    owner: ViewModelStoreOwner,
    interactor: ListInteractor<ENTITY>,
    entity: ENTITY,
    plainListViewModel: PlainListVM<ENTITY> = PlainListVM()
): ListScreenVMImpl<ENTITY> =
    ViewModelProvider(owner, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ListScreenVMImpl(interactor, entity, plainListViewModel) as T
    }).get(ListScreenVMImpl::class.java) as ListScreenVMImpl<ENTITY>

/**
 * @see getViewModel
 */
@JvmName("getViewModelOf")
fun <ENTITY : PagingListScreenEntity<*>> ViewModelStoreOwner.getViewModel(
    interactor: ListInteractor<ENTITY>,
    entity: ENTITY,
    plainListViewModel: PlainListVM<ENTITY> = PlainListVM()
): ListScreenVMImpl<ENTITY> = getViewModel(this, interactor, entity, plainListViewModel)
