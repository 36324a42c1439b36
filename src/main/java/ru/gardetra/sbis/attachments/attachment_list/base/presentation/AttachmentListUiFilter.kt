/*
 * Builds the AttachmentFilter request for a paginated attachment list from two mutable settings.
 * Callers assign catalogParams and appliedFilterParams, and queryBuilder then passes their current
 * values to a Builder. The Builder's build maps the catalog kind onto catalog, folder or cloud
 * ids. It maps the applied params onto ids, extra parameters, hidden state and subtype. An unset
 * catalog is marked by a private sentinel instance rather than by null.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import java.util.UUID

import ru.gardetra.sbis.attachments.attachment_list.base.data.toControllerAdditionalParameters
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AttachmentHiddenState
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudDataSource
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudFolder
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.ComplexCatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.FolderParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.validateId
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.HiddenState
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/** The unset catalog params: an empty document placeholder, compared by identity. */
private val undefinedCatalogParams: CatalogParams = DocumentParams("", UUID(0, 0), null)

/**
 * Фильтр для работы с пагинацией списка вложений.
 * Поле [catalogParams] имеет значение по умолчанию вместо null.
 */
internal class AttachmentListUiFilter : ListFilter() {

    // Holds the sentinel until a catalog is assigned, so it is never null.
    var catalogParams: CatalogParams = undefinedCatalogParams

    // This is a reference check: it is true for any assigned instance, even a DocumentParams equal
    // in content to the sentinel.
    val isCatalogParamsExists get() = undefinedCatalogParams !== catalogParams

    var appliedFilterParams: AppliedFilterParams? = null

    // Each call captures the current references, so reassigning either field later does not change
    // a Builder that already exists.
    override fun queryBuilder(): ListFilter.Builder<UniversalBindingItem, AttachmentFilter> =
        Builder(catalogParams, appliedFilterParams)

    class Builder(
        private val catalogParams: CatalogParams,
        private val appliedFilterParams: AppliedFilterParams?
    ): ListFilter.Builder<UniversalBindingItem, AttachmentFilter>() {

        override fun build(): AttachmentFilter {
            return AttachmentFilter().apply {
                objectName = catalogParams.blObjectName
                // objectName is set for every catalog kind, and ComplexCatalogParams adds nothing
                // beyond it.
                when (val catalog = catalogParams) {
                    is DocumentParams -> {
                        catalogIds = arrayListOf(catalog.id)
                        // A null data source leaves both cloud ids unset, and only a CloudFolder
                        // also sets all to true.
                        catalog.cloudDataSource?.also { cloudDataSource ->
                            when (cloudDataSource) {
                                is CloudObject -> cloudObjectId = cloudDataSource.validateId()
                                is CloudFolder -> {
                                    cloudFolderId = cloudDataSource.validateId()
                                    all = true
                                }
                            }
                        }
                    }
                    is FolderParams -> {
                        // FolderParams splits its composite id into folderId and cloudObjectId and
                        // leaves catalogIds unset.
                        folderId = catalog.id.diskUuid
                        cloudObjectId = catalog.id.objectId
                    }
                    is ComplexCatalogParams -> {
                        /* НЕ ДОБАВЛЯЕМ НИЧЕГО. */
                    }
                }

                // Without applied params, only isHidden is forced to false. With them, isHidden
                // keeps its default and hiddenState is set instead.
                appliedFilterParams.let { params ->
                    if (params != null) {
                        // Null attachmentLocalIds leaves ids unset; otherwise they are copied into
                        // a new ArrayList.
                        params.attachmentLocalIds?.also {
                            ids = ArrayList(it)
                        }
                        additionalParameters = params.toControllerAdditionalParameters()
                        // This when is an expression with no else, so each AttachmentHiddenState
                        // value needs a branch; ALL maps to ALL_FILES.
                        hiddenState = when (params.hiddenState) {
                            AttachmentHiddenState.REGULAR_ONLY -> HiddenState.REGULAR_ONLY
                            AttachmentHiddenState.HIDDEN_ONLY -> HiddenState.HIDDEN_ONLY
                            AttachmentHiddenState.ALL -> HiddenState.ALL_FILES
                        }
                        subType = params.subType
                    } else {
                        isHidden = false
                    }
                }
            }
        }
    }
}
