package ru.gardetra.sbis.attachments.decl.v2

import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фабрика создания компонента для списка буфера. */
interface BufferListComponentFactory : Feature {

    /**
     * Создание экрана со списком элементов буфера.
     * @param storeOwner StoreOwner, кем будет являться - владельцем стейта и создания компонента, с его жизненным циклом.
     * @param initialParams Стартовые параметры для списка.
     */
    fun createBufferListComponent(
        storeOwner: ViewModelStoreOwner,
        stubFactory: AttachmentListStubFactory<BufferListParams>? = null,
        initialParams: BufferListParams = BufferListParams.STUB
    ): BufferListComponent
}
