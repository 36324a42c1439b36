/*
 * Assisted-injected set of disk-specific slider parts, bound to one componentKey. For the given
 * list params it builds the collection factory directly and the args mapper through the injected
 * DiskViewerArgsMapper.Factory, and it hands both the same key.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.viewer

import dagger.Reusable
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerSliderComponentsFactory
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionFactory

/**
 * Диск-специфичные компоненты для работы слайдера просмотра вложений.
 */
internal class DiskViewerSliderComponentsFactory @AssistedInject constructor(
    @Assisted private val componentKey: String,
    private val viewerArgsMapperFactory: DiskViewerArgsMapper.Factory
) : ViewerSliderComponentsFactory<DiskListParams> {

    override fun createCollectionFactory(params: DiskListParams): ViewerSliderCollectionFactory {
        return DiskViewerSliderCollectionFactory(params, componentKey)
    }

    override fun createViewerArgsMapper(params: DiskListParams): DiskViewerArgsMapper {
        return viewerArgsMapperFactory.create(params, componentKey)
    }

    /**
     * Dagger generates this factory. The caller supplies only componentKey, and the mapper factory
     * is injected.
     */
    @Reusable
    @AssistedFactory
    interface Factory {
        fun create(componentKey: String): DiskViewerSliderComponentsFactory
    }
}
