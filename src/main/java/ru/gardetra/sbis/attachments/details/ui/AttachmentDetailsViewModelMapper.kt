/*
 * Turns an attachment-details store state into one of three view models: an error stub, a loading
 * placeholder, or content with a title and a list of items. createContentViewModel builds the
 * content list in a fixed order: an info row (date, size, signature icons), then a group of main
 * actions, then one sorted group that merges built-in action types with applied actions. Both
 * kinds of action become AttachmentActionVM through two overloads of mapAttachmentActionVM. Both
 * overloads take their icon and text colors from asIconColor and asTextColor. The themed context
 * is shared by all steps and is used to resolve strings, colors and formatted sizes.
 */
package ru.gardetra.sbis.attachments.details.ui

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsData
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.ui.v2.utils.appendIf
import ru.gardetra.sbis.attachments.ui.v2.utils.colorSpan
import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyIcon
import java.util.Date

/**
 * Маппер состояния стора просмотра деталей вложения во view-модель.
 *
 * @property context Контекст устройства.
 */
internal class AttachmentDetailsViewModelMapper(private val context: SbisThemedContext) {

    /**
     * Преобразует состояние стора [state] в view-модель.
     */
    fun map(
        state: AttachmentDetailsStore.State
    ): AttachmentDetailsView.Model = when {
        // Error is checked first, so an error state shows the stub even when data and the
        // attachment model are both present.
        state.error != null -> createStubViewModel()
        // Content needs both data and the attachment model; if only one of them is set and there
        // is no error, the state falls through to Loading.
        state.data != null && state.attachmentModel != null -> createContentViewModel(
            attachmentModel = state.attachmentModel!!,
            details = state.data!!
        )
        else -> AttachmentDetailsView.Model.Loading
    }

    private fun createContentViewModel(
        attachmentModel: AttachmentModel,
        details: AttachmentDetailsData
    ): AttachmentDetailsView.Model.Content {
        // Groups that have nothing to show are left out, so the resulting list may be empty while
        // the model is still Content.
        val actionViewModels = mutableListOf<UiListItem>()

        val title = attachmentModel.fullTitle()

        // Each of the three parts becomes an empty text when its source is null or false, and the
        // blank check below relies on that.
        val attachInfo = AttachmentDetailsAttachInfoVM(
            modifyDate = formatModifyDate(details.date),
            size = formatSize(details.size),
            signs = formatSigns(details.isSignByMe, details.isSignByOther)
        )

        // Example: a null date, a null size and no signatures give three blank texts, so the info
        // row is not added at all.
        if (!attachInfo.modifyDate.isBlank() || !attachInfo.size.isBlank() || !attachInfo.signs.isBlank()) {
            actionViewModels.add(attachInfo)
        }

        // Main applied actions keep the order in which details lists them; unlike the merged group
        // below, they are not sorted.
        val mainActionsVMs = details.mainAppliedAllowedActions.map { appliedAction ->
            mapAttachmentActionVM(appliedAction)
        }
        if (mainActionsVMs.isNotEmpty()) {
            actionViewModels.add(
                AttachmentDetailsMainActionsVM(
                    actionsVMs = mainActionsVMs
                )
            )
        }

        // Built-in action types and applied actions are shown together in one group, sorted by
        // their order numbers.
        val actionsVMs = actionVMs(details.defAllowedActions, details.appliedAllowedActions)
        if (actionsVMs.isNotEmpty()) {
            actionViewModels.add(
                AttachmentDetailsActionsVM(
                    actionsVMs = actionsVMs
                )
            )
        }
        return AttachmentDetailsView.Model.Content(
            title = title,
            listItems = actionViewModels,
        )
    }

    /**
     * A null date yields an empty string. Both a day-month-time and a day-month-year template are
     * passed, and DateFormatUtils decides which one applies.
     */
    private fun formatModifyDate(date: Date?): String {
        return date?.let {
            DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(
                date,
                DateFormatTemplate.STANDARD_DAY_MONTH_TIME,
                DateFormatTemplate.STANDARD_DAY_MONTH_YEAR
            )
        }.orEmpty()
    }

    /**
     * Appends up to two signature icons: another party's signature in the primary color first,
     * then the user's own in the secondary color. With both flags false, the builder stays empty
     * and counts as blank in the info-row check.
     */
    private fun formatSigns(
        isSignByMe: Boolean,
        isSignByOther: Boolean
    ): CharSequence = SbisSpannableStringBuilder().apply {
        appendIf(
            context,
            attributeIcon = SabyIcon.Icon.signature,
            colorSpan(StyleColor.PRIMARY.getColor(context)),
            condition = isSignByOther,
            false
        )
        appendIf(
            context,
            attributeIcon = SabyIcon.Icon.signature,
            colorSpan(StyleColor.SECONDARY.getColor(context)),
            condition = isSignByMe,
            false
        )
    }

    /**
     * A null size yields an empty string, which leaves the size part of the info row blank.
     */
    private fun formatSize(size: Long?): String {
        return size?.let {
            CacheTypeUtils.prettySizeValueDotSeparator(context, size)
        }.orEmpty()
    }

    /**
     * The same generic error content is used whatever the error in the state was.
     */
    private fun createStubViewModel(): AttachmentDetailsView.Model.Stub {
        return AttachmentDetailsView.Model.Stub(
            stubViewContent = StubViewCase.SBIS_ERROR.getContent()
        )
    }

    /**
     * Merges both sources into one list of Any so they can be sorted by a single key:
     * AttachmentActionType.order for built-in types, and the Default ordering's order for applied
     * actions. Applied actions that reach here must carry Ordering.Default, or the cast fails.
     */
    private fun actionVMs(
        defAllowedActions: Set<AttachmentActionType>,
        appliedAllowedActions: List<AttachmentDetailsAppliedAction>
    ): List<AttachmentActionVM> {
        val details: MutableList<Any> =
            defAllowedActions
                .toMutableList<Any>().apply { addAll(appliedAllowedActions) }
        // sortedWith is stable, so on equal order values the merged sequence decides: built-in
        // types come before applied actions. Example: Download with order 2 and an applied action
        // with order 2 gives Download first.
        return details
            .sortedWith { a, b ->
                compareValues(
                    if (a is AttachmentActionType) {
                        a.order
                    } else {
                        ((a as AttachmentDetailsAppliedAction).ordering as AttachmentDetailsAppliedAction.Ordering.Default).order
                    },
                    if (b is AttachmentActionType) {
                        b.order
                    } else {
                        ((b as AttachmentDetailsAppliedAction).ordering as AttachmentDetailsAppliedAction.Ordering.Default).order
                    })
            }
            .mapNotNull {
                // Built-in types can map to null, and mapNotNull drops them. Applied actions
                // always produce an item.
                if (it is AttachmentActionType) {
                    mapAttachmentActionVM(it)
                } else {
                    mapAttachmentActionVM(it as AttachmentDetailsAppliedAction)
                }
            }
    }

    /**
     * Colors and line mode come from the action's own style. The arrow is shown only when nesting
     * is set.
     */
    private fun mapAttachmentActionVM(appliedAction: AttachmentDetailsAppliedAction): AttachmentActionVM {
        return AttachmentActionVM(
            id = appliedAction.id,
            icon = appliedAction.icon,
            title = appliedAction.title.getString(context),
            iconColor = asIconColor(appliedAction.style.colorScheme),
            titleColor = asTextColor(appliedAction.style.colorScheme),
            isSingleLine = appliedAction.style.isTitleSingleLine,
            isShowArrow = appliedAction.nesting != null
        )
    }

    /**
     * Returns null for ChangeAccessRights and ViewDetails, so those types never appear in the
     * list. Every other type starts with the DEFAULT color scheme, which only Remove overrides.
     * The when covers every type and assigns each val exactly once, so adding a new type to
     * AttachmentActionType requires a branch here.
     */
    private fun mapAttachmentActionVM(action: AttachmentActionType): AttachmentActionVM? {
        val icon: SabyIcon.Icon
        val title: Int
        var colorScheme: AttachmentDetailsAppliedAction.Style.ColorScheme =
            AttachmentDetailsAppliedAction.Style.ColorScheme.DEFAULT
        val isTitleSingleLine: Boolean
        when (action) {
            AttachmentActionType.ChangeAccessRights -> return null
            AttachmentActionType.Copy -> {
                icon = SabyIcon.Icon.copy
                title = ru.gardetra.sbis.attachments.R.string.attachments_copy
                isTitleSingleLine = true
            }

            AttachmentActionType.Discuss -> {
                icon = SabyIcon.Icon.emptyMessage
                title = ru.gardetra.sbis.attachments.R.string.attachments_discuss
                isTitleSingleLine = true
            }

            AttachmentActionType.Download -> {
                icon = SabyIcon.Icon.download
                title = ru.gardetra.sbis.attachments.R.string.attachments_download
                isTitleSingleLine = true
            }

            AttachmentActionType.DownloadPDFWithStamp -> {
                icon = SabyIcon.Icon.downloadWithSignatures
                title = ru.gardetra.sbis.attachments.R.string.attachments_download_pdf_with_stamp
                // Only this type and ShareByBle allow the title to wrap; all other built-in
                // actions are single-line.
                isTitleSingleLine = false
            }

            AttachmentActionType.Move -> {
                icon = SabyIcon.Icon.uploadYourself
                title = ru.gardetra.sbis.attachments.R.string.attachments_move
                isTitleSingleLine = true
            }

            AttachmentActionType.Open -> {
                icon = SabyIcon.Icon.goTo
                title = ru.gardetra.sbis.attachments.R.string.attachments_open
                isTitleSingleLine = true
            }

            AttachmentActionType.Remove -> {
                icon = SabyIcon.Icon.delete02
                title = ru.gardetra.sbis.attachments.R.string.attachments_delete
                // Remove is the only built-in action drawn with the danger icon and text colors.
                colorScheme = AttachmentDetailsAppliedAction.Style.ColorScheme.DANGER
                isTitleSingleLine = true
            }

            AttachmentActionType.Rename -> {
                icon = SabyIcon.Icon.renameNull
                title = ru.gardetra.sbis.attachments.R.string.attachments_to_rename
                isTitleSingleLine = true
            }

            AttachmentActionType.Share -> {
                icon = SabyIcon.Icon.unloadNew
                title = ru.gardetra.sbis.attachments.R.string.attachments_share
                isTitleSingleLine = true
            }

            AttachmentActionType.Sign -> {
                icon = SabyIcon.Icon.signature
                title = ru.gardetra.sbis.attachments.R.string.attachments_sign
                isTitleSingleLine = true
            }

            AttachmentActionType.ViewAccessRights -> {
                icon = SabyIcon.Icon.groups
                title = ru.gardetra.sbis.attachments.R.string.attachments_access_rights_title
                isTitleSingleLine = true
            }

            AttachmentActionType.ViewLink -> {
                icon = SabyIcon.Icon.link
                title = ru.gardetra.sbis.attachments.R.string.attachments_link_label
                isTitleSingleLine = true
            }

            AttachmentActionType.ViewRedactions -> {
                icon = SabyIcon.Icon.timeHistory
                title = ru.gardetra.sbis.attachments.R.string.attachments_redactions_title
                isTitleSingleLine = true
            }

            AttachmentActionType.ViewDetails -> return null
            AttachmentActionType.ShareByBle -> {
                icon = SabyIcon.Icon.bluetooth
                title = ru.gardetra.sbis.attachments.R.string.attachments_share_by_ble
                isTitleSingleLine = false
            }
        }
        // The title is resolved from a string resource through the context. isShowArrow is not
        // passed, so built-in actions take the AttachmentActionVM default.
        return AttachmentActionVM(
            id = action,
            icon = icon,
            title = context.getString(title),
            iconColor = asIconColor(colorScheme),
            titleColor = asTextColor(colorScheme),
            isSingleLine = isTitleSingleLine
        )
    }

    /**
     * Returns a theme attribute reference, not a resolved color. The when covers both schemes, so
     * a new scheme needs a branch here and in asTextColor.
     */
    private fun asIconColor(colorScheme: AttachmentDetailsAppliedAction.Style.ColorScheme): SbisColor {
        return when (colorScheme) {
            AttachmentDetailsAppliedAction.Style.ColorScheme.DANGER -> SbisColor.Attr(
                R.attr.dangerIconColor
            )

            AttachmentDetailsAppliedAction.Style.ColorScheme.DEFAULT -> SbisColor.Attr(
                R.attr.secondaryIconColor
            )
        }
    }

    /**
     * Same mapping as asIconColor, but uses text-color attributes; DEFAULT maps to the plain
     * textColor attribute.
     */
    private fun asTextColor(colorScheme: AttachmentDetailsAppliedAction.Style.ColorScheme): SbisColor {
        return when (colorScheme) {
            AttachmentDetailsAppliedAction.Style.ColorScheme.DANGER -> SbisColor.Attr(
                R.attr.dangerTextColor
            )

            AttachmentDetailsAppliedAction.Style.ColorScheme.DEFAULT -> SbisColor.Attr(
                R.attr.textColor
            )
        }
    }
}
