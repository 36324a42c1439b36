package ru.gardetra.sbis.attachments.decl.v2.crud3

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListStubFactory
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Адаптер [AttachmentListStubFactory] под [StubFactory] с конкретной имплементацией представления.
 *
 * @param stubFactory фабрика заглушек списка вложений
 * @param rightsTypeProvider провайдер прав к списку вложений
 * @param currentParams текущие параметры списка вложений
 * @param onRefresh действие на заглушке
 */
internal class Crud3StubFactoryAdapter<PARAMS : AttachmentListParams>(
    private val stubFactory: AttachmentListStubFactory<PARAMS>,
    private val rightsTypeProvider: AttachmentListRightsTypeProvider<PARAMS>,
    private val currentParams: () -> PARAMS?,
    private val onRefresh: () -> Unit
) : StubFactory {

    /**
     * Rights and params are read again for every stub, so each stub reflects their values at that
     * moment. Params may be null before applyParams is called.
     */
    override fun create(type: StubType): StubViewContent {
        return stubFactory.createStubContentFactory(
            currentParams(), type,
            rightsTypeProvider.rightsType.value, onRefresh
        )
    }
}
