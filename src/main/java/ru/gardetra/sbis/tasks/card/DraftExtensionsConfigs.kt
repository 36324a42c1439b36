/*
 * Assembles the fixed set of document-card extension configurations for the task draft card. The
 * constructor is private, so an instance comes only from the companion's create, which wires in
 * the caller's RpDocument extractor, the attach-start signal flow, an optional document type and a
 * lazy timeline flag. The result carries six configs: attachments, a read-only description row
 * facade, importance, web link, deletion and edit-mode switching. Each is exposed as a val for the
 * card to pick up.
 */
package ru.gardetra.sbis.tasks.card

import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.document.card.details.RegulationItemFactory
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.desc.DefDescElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescContent
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescDividerElement
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescRow
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentFilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.tasks.card.draft.details.AddAudioRecordFilesPickerTab
import ru.gardetra.sbis.tasks.card.draft.details.AddVideoRecordFilesPickerTab

/**
 * Набор конфигураций [EdoExtensions.Config] для карточки черновика задачи.
 */
internal class DraftExtensionsConfigs private constructor(
    val attachmentsConfig: EdoExtensions.Config.Attachments<TaskCardFullModel>,
    val immutableDetailsExtensionFacade: DocCardExtensionFacade<TaskCardFullModel, *, out DocCardExtension<TaskCardFullModel, *>>,
    val importanceConfig: EdoExtensions.Config.Importance,
    val webLinkConfig: EdoExtensions.Config.WebLink,
    val deletionConfig: EdoExtensions.Config.Deletion<TaskCardFullModel>,
    val switchEditMode: EdoExtensions.Config.SwitchEditMode<TaskCardFullModel>
) {

    companion object {

        /**
         * The timeline flag is a Lazy, but create forces it here, because both attachment paddings
         * read its value while the configs are built; Lazy caches the first result, so the two
         * reads agree. The extractor is handed to the flags and date elements, which call it later
         * with the card model. docType defaults to null and is passed to the attachments config as
         * is.
         */
        fun create(
            rpDocExtractor: (TaskCardFullModel) -> RpDocument?,
            startAttachProcessSignal: SharedFlow<Unit>,
            docType: String? = null,
            isNewTasksTimelineLazy: Lazy<Boolean>
        ): DraftExtensionsConfigs {
            // Attachments sit at list order 102 in a non-sticky section. With the timeline flag
            // true the content gets ZERO top padding and XL bottom padding; with it false, takeIf
            // yields null for both. The picker lambda builds a fresh config with the audio and
            // video recording tabs each time it is called. Edit mode is offered only when the
            // document's permissions report canEdit, and missing permissions count as false.
            return DraftExtensionsConfigs(
                attachmentsConfig = EdoExtensions.Config.Attachments(
                    orderInList = 102,
                    sectionOptions = Options(
                        isSticky = false
                    ),
                    itemOptions = ru.gardetra.sbis.list.view.item.Options(null, null, 0, false, false, true, true),
                    filesPickerConfigProvider = {
                        AttachmentFilesPickerConfig(
                            appliedTabs = listOf<SbisFilesPickerTab.Applied>(
                                AddAudioRecordFilesPickerTab,
                                AddVideoRecordFilesPickerTab
                            )
                        )
                    },
                    startAttachProcessSignal = startAttachProcessSignal,
                    contentTopPadding = SbisDimen.ZERO.takeIf { isNewTasksTimelineLazy.value },
                    contentBottomPadding = Offset.XL.takeIf { isNewTasksTimelineLazy.value },
                    docType = docType
                ),
                immutableDetailsExtensionFacade = DocCardExtensionFacade(
                    config = DescDocCardExtension.Config<TaskCardFullModel>(
                        descContentFactory = DescContent.Factory<TaskCardFullModel> {
                            // A single row, aligned to the end and to the text baseline, holds
                            // five elements in this order: regulation item, divider, flags,
                            // divider, date. Both dividers use the offset_m attribute. The facade
                            // ignores its first lambda argument and builds the extension only from
                            // the config it receives.
                            listOf(
                                DescRow.Factory.create(
                                    elementFactories = listOf(
                                        RegulationItemFactory(),
                                        DescDividerElement.Factory(DescDividerElement.Config(ru.gardetra.sbis.design.R.attr.offset_m)),
                                        DefDescElementFactory.createFlagsElementFactory(rpDocExtractor),
                                        DescDividerElement.Factory(DescDividerElement.Config(ru.gardetra.sbis.design.R.attr.offset_m)),
                                        DefDescElementFactory.createDateElementFactory(rpDocExtractor, false)
                                    ),
                                    alignment = DescRow.Alignment.End(),
                                    verticalAlignment = DescRow.VerticalAlignment.Baseline()
                                )
                            )
                        }
                    ),
                    null
                ) { _, extensionConfig -> DescDocCardExtension(extensionConfig) },
                importanceConfig = EdoExtensions.Config.Importance(),
                webLinkConfig = EdoExtensions.Config.WebLink(),
                deletionConfig = EdoExtensions.Config.Deletion(),
                switchEditMode = EdoExtensions.Config.SwitchEditMode(
                    { it.rpDoc.doc.permissions?.canEdit ?: false },
                    { EdoExtensions.Config.SwitchEditMode.SaveItemMode.Enable(true) }
                )
            )
        }
    }
}
