package ru.gardetra.sbis.disk.buffer.list_component.viewer

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionFactory
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderDirection
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фабрика создания BufferViewerSliderCollection
 *
 * @property params настройки списка который открыл вьювер
 */
@Parcelize
internal class BufferViewerSliderCollectionFactory(
    private val params: BufferListParams
) : ViewerSliderCollectionFactory {

    /** @SelfDocumented */
    override fun createCollection(
        anchor: ViewerArgs?,
        itemsOnPage: Long,
        direction: ViewerSliderDirection
    ): ViewerSliderCollection = DiskPlugin
        .diComponent
        .bufferViewerSliderCollectionFactory
        .create(listParams = params)
}
