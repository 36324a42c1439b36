package ru.gardetra.sbis.attachments.decl.v2.viewer

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionFactory

/**
 * Фабрика компонентов просмотрщика для списка вложений с параметрами [PARAMS].
 */
interface ViewerSliderComponentsFactory<PARAMS : AttachmentListParams> {

    /** Создать фабрику коллекции слайдера для параметров списка [params]. */
    fun createCollectionFactory(params: PARAMS): ViewerSliderCollectionFactory

    /** Создать маппер вложений в аргументы просмотрщика для параметров списка [params]. */
    fun createViewerArgsMapper(params: PARAMS): ViewerArgsMapper<*>
}
