/*
 * Stands in for a real collection when the filter is empty. Attaching an observer sends it one
 * reset with an empty list, while paging, refresh and dispose do nothing.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.crud3

import ru.gardetra.sbis.disk.generated.DiskViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Пустая коллекция для работы crud3.
 */
internal class DiskStubCollection : Collection<DiskViewModel> {
    override fun setObserver(observer: CollectionObserver<DiskViewModel>?) {
        observer?.onReset(arrayListOf())
    }

    override fun dispose() = Unit

    override fun next(anchorIndex: Long) = Unit

    override fun prev(anchorIndex: Long) = Unit

    override fun refresh() = Unit
}
