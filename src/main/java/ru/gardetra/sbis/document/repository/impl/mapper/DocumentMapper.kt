/*
 * Converts a whole document between the generated controller Document and the domain Document.
 * Enums, flag sets and nested records are handed to the smaller mappers in this package. The outer
 * class reads from the controller, and the nested ToController writes back; each holds its own set
 * of child mappers, built once when the mapper is created. Both directions call the target
 * constructor positionally, so most fields pass through unchanged while marks, states, colors,
 * flags and search highlights are rebuilt.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.EnumTriFlags
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.docflow.generated.DRFlagsFlags
import ru.gardetra.sbis.docflow.generated.DRStatesFlags
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.document.decl.data.DocumentMarksFlags

/**
 * Маппер документа.
 */
@Suppress("ClassName", "LongMethod")
internal class DocumentMapper : BaseMapper<Document, ru.gardetra.sbis.document.decl.data.Document>() {

    /**
     * Child mappers are created once per DocumentMapper instance and reused on every map call.
     * They are invoked as functions, either directly or through invoke references.
     */
    private val mapMarksFlags = DocumentMarksFlagsMapper()
    private val mapDocFlowState = DocFlowStateMapper()
    private val mapMainInfo = MainInfoMapper()
    private val mapPermissions = DocumentPermissionsMapper()
    private val mapPosting = DocumentPostingMapper()
    private val mapDocumentPrintForm = DocumentPrintFormMapper()
    private val mapCommentColor = DocumentCommentColorMapper()
    private val mapFromSync = DocumentFromSyncMapper()
    private val mapSearchField = DocumentSearchFieldMapper()

    /**
     * Arguments are positional, so their order must follow the domain constructor; swapping two of
     * the same type would still compile. Marks are built by walking every MarksFlags constant and
     * keeping those present in it.marks, so the list follows declaration order, not whatever order
     * it.marks holds. signingState, mainInfo, permissions, posting and printFormId are mapped only
     * when present, otherwise they pass as null. dRFlags and dRStates pass on only their rawValue.
     * Each highlight tuple becomes a Pair of field0 and field1, and if two fields map to the same
     * search field, associate keeps the later entry.
     */
    override fun map(it: Document): ru.gardetra.sbis.document.decl.data.Document =
            ru.gardetra.sbis.document.decl.data.Document(
                    it.docId, it.cloudId, it.uuid, it.folder, it.folderExtId, it.isFolder, it.isRead,
                    it.regulation, it.regulationTitle,
                    it.type, it.subType,
                    it.number, it.date, it.time,
                    it.deleted, it.isDraftInCloud,
                    it.catalog,
                    it.responsible, it.department, it.ourOrg, it.face1, it.face2, it.face3,
                    it.author, MarksFlags.entries.mapNotNullTo(ArrayList<DocumentMarksFlags>()) { flag ->
                        if (it.marks.contains(flag)) mapMarksFlags(flag) else null
                    },
                    it.priority, it.params, it.title,
                    it.creationDate,
                    mapDocFlowState(it.docState),
                    it.signingState?.let(mapDocFlowState::invoke),
                    it.syncState, it.hasChanges, it.flags,
                    it.extId, it.comments, it.comment,
                    mapCommentColor(it.commentColor),
                    it.sum, it.summ, it.currencySum, it.sumWithoutVAT,
                    it.paidSum, it.currencyPaidSum, it.term, it.changedFields,
                    it.mainInfo?.let(mapMainInfo::invoke),
                    it.permissions?.let(mapPermissions::invoke),
                    it.posting?.let(mapPosting::invoke),
                    it.currencyCode, it.activeEvent, it.addFields, it.visibleAddFields,
                    it.dRFlags?.rawValue,
                    it.printFormId?.let(mapDocumentPrintForm::invoke),
                    it.dRStates?.rawValue,
                    it.remark, it.docEditingSettings, it.objectNameForView, it.roleUuids,
                    it.hasHiddenCommands, it.hasHiddenTabs, it.hasHiddenAddFields,
                    it.errorText, it.linksFacesCount, it.baseDocCount,
                    mapFromSync(it.fromSync), it.asyncTaskError,
                    it.searchHighlights.entries.associate { (field, positions) ->
                        mapSearchField(field) to positions.map { pos ->
                            pos.field0 to pos.field1
                        }
                    }
            )

    /**
     * Reverses map above, rebuilding the generated Document from the domain one.
     */
    internal class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.Document, Document>() {

        private val mapMarksFlags = DocumentMarksFlagsMapper.ToController()
        private val mapDocFlowState = DocFlowStateMapper.ToController()
        private val mapMainInfo = MainInfoMapper.ToController()
        private val mapPermissions = DocumentPermissionsMapper.ToController()
        private val mapPosting = DocumentPostingMapper.ToController()
        private val mapDocumentPrintForm = DocumentPrintFormMapper.ToController()
        private val mapCommentColor = DocumentCommentColorMapper.ToController()
        private val mapFromSync = DocumentFromSyncMapper.ToController()
        private val mapSearchField = DocumentSearchFieldMapper.ToController()

        // Some names differ from the forward side: the domain subtype, extensionFlags,
        // extensionStates and printForm fill the generated slots read forward as subType, dRFlags,
        // dRStates and printFormId. params, changedFields, visibleAddFields and a non-null
        // roleUuids are copied into new HashMap and ArrayList instances. The two extension values
        // are converted with toLong and wrapped in EnumTriFlags, with null staying null.
        // Highlights are rebuilt into a HashMap whose lists hold ParcelableTuple2 values made from
        // each Pair's first and second.
        override fun map(it: ru.gardetra.sbis.document.decl.data.Document): Document =
                Document(
                        it.docId, it.cloudId, it.uuid, it.folder, it.folderExtId, it.isFolder, it.isRead,
                        it.regulation, it.regulationTitle,
                        it.type, it.subtype,
                        it.number, it.date, it.time,
                        it.deleted, it.isDraftInCloud,
                        it.catalog,
                        it.responsible, it.department, it.ourOrg, it.face1, it.face2, it.face3,
                        it.author, EnumFlags<MarksFlags>().apply {
                            // Each domain mark is converted and appended to a fresh EnumFlags; an
                            // empty marks list leaves it with nothing appended.
                            it.marks.forEach { flag -> append(mapMarksFlags(flag)) }
                        },
                        it.priority, HashMap(it.params), it.title,
                        it.creationDate,
                        mapDocFlowState(it.docState),
                        it.signingState?.let(mapDocFlowState::invoke),
                        it.syncState, it.hasChanges, it.flags,
                        it.extId, it.comments, it.comment,
                        mapCommentColor(it.commentColor),
                        it.sum, it.summ, it.currencySum, it.sumWithoutVAT,
                        it.paidSum, it.currencyPaidSum, it.term, ArrayList(it.changedFields),
                        it.mainInfo?.let(mapMainInfo::invoke),
                        it.permissions?.let(mapPermissions::invoke),
                        it.posting?.let(mapPosting::invoke),
                        it.currencyCode, it.activeEvent, it.addFields, ArrayList(it.visibleAddFields),
                        it.extensionFlags?.let { EnumTriFlags<DRFlagsFlags>(it.toLong()) },
                        it.printForm?.let(mapDocumentPrintForm::invoke),
                        it.extensionStates?.let { EnumTriFlags<DRStatesFlags>(it.toLong()) },
                        it.remark, it.docEditingSettings, it.objectNameForView, it.roleUuids?.let(::ArrayList),
                        it.hasHiddenCommands, it.hasHiddenTabs, it.hasHiddenAddFields,
                        it.errorText, it.linksFacesCount, it.baseDocCount,
                        mapFromSync(it.fromSync), it.asyncTaskError,
                        it.searchHighlights.entries.associateTo(HashMap()) { (field, positions) ->
                            mapSearchField(field) to positions.mapTo(ArrayList()) { pos ->
                                ParcelableTuple2<Int, Int>(
                                        pos.first,
                                        pos.second
                                )
                            }
                        }
                )
    }
}
