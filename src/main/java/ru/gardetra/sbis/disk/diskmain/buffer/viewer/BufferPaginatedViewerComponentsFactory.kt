/*
 * Gives the paginated viewer its two buffer-specific parts: a filter factory and an interactor.
 * Each call creates a new instance. The interactor receives the given context together with the
 * controller provider and delete service held here. The filter factory receives none of these.
 */
package ru.gardetra.sbis.disk.diskmain.buffer.viewer

import android.content.Context
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.diskmain.buffer.BufferAttachmentDeleteService
import ru.gardetra.sbis.smartbuffer.generated.BufferController
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderFilterFactory
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Зависимости для открытия активных вложений из буфера.
 *
 * @param controllerProvider провайдер контроллера буфера
 * @param deleteService сервис удаления вложений буфера
 */
class BufferPaginatedViewerComponentsFactory(
    private val controllerProvider: DependencyProvider<BufferController>,
    private val deleteService: BufferAttachmentDeleteService
) : PaginatedViewerComponentsFactory<BufferListParams, ViewerArgs> {

    /**
     * The context parameter is not used, and no state from this factory is passed on to the filter
     * factory.
     */
    override fun createFilterFactory(context: Context): PaginatedSliderFilterFactory<BufferListParams, ViewerArgs> =
        BufferPaginatedViewerFilterFactory()

    /**
     * The controller is not resolved here. The interactor calls controllerProvider.get() only when
     * it loads data or subscribes to refreshes.
     */
    override fun createInteractor(context: Context): PaginatedSliderInteractor<BufferListParams, ViewerArgs> =
        BufferPaginatedViewerInteractor(context, controllerProvider, deleteService)

}
