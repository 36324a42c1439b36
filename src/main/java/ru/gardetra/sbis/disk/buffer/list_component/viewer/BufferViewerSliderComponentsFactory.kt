package ru.gardetra.sbis.disk.buffer.list_component.viewer

import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerArgsMapper
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerSliderComponentsFactory
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionFactory

/**
 * Компонент фабрики создающий компоненты для вьювера буфера
 *
 * @property viewerArgsMapper маппер для преобразования моделей файлов в аргументы для открытия вкладки вьювера
 */
internal class BufferViewerSliderComponentsFactory @Inject constructor(
    private val viewerArgsMapper: BufferViewerArgsMapper
) : ViewerSliderComponentsFactory<BufferListParams> {

    /** @SelfDocumented */
    override fun createCollectionFactory(params: BufferListParams): ViewerSliderCollectionFactory =
        BufferViewerSliderCollectionFactory(params)

    /** @SelfDocumented */
    override fun createViewerArgsMapper(params: BufferListParams): ViewerArgsMapper<*> = viewerArgsMapper
}
