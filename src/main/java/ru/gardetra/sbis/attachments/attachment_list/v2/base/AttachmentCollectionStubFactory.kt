/*
 * Adapts an attachment-list stub factory to the collection's StubFactory interface. The latest
 * list params and rights type, pushed in through the two setters, are passed along with each
 * requested stub type.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListStubFactory
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewContent

internal class AttachmentCollectionStubFactory<PARAMS : AttachmentListParams>(
    private val stubFactory: AttachmentListStubFactory<PARAMS>
) : StubFactory {

    /**
     * Params start as null and rights start as EMPTY, so stubs created before any update receive
     * those values.
     */
    private var listParams: PARAMS? = null
    private var rightsType: AttachmentListRightsType = AttachmentListRightsType.EMPTY

    override fun create(type: StubType): StubViewContent {
        return stubFactory.createStubContentFactory(listParams, type, rightsType)
    }

    fun onListParamsChanged(listParams: PARAMS?) {
        this.listParams = listParams
    }

    fun onListRightsTypeChanged(rightsType: AttachmentListRightsType) {
        this.rightsType = rightsType
    }
}
