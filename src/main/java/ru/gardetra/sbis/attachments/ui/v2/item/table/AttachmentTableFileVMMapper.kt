/*
 * Turns a file model into a table-row binding item, choosing a static row for files in the default
 * state and a flow-backed upload row for files being uploaded. For default files it builds three
 * derived values: a coloured string of attribute icons, a description joining size and a relative
 * modification date, and a swipe menu whose items follow the file's allowed actions. The colour
 * spans are created lazily from the themed context and reused across every map call. Upload rows
 * get no description, attributes or swipe menu, and are bound only to the upload click handler.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table

import android.app.Application
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import java.util.Date
import java.util.EnumSet
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.file.SigningStatus
import ru.gardetra.sbis.attachments.ui.BR
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.utils.AttachmentBindingItem
import ru.gardetra.sbis.attachments.ui.v2.item.previewVM
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Маппер в [AttachmentBindingItem] из [AttachmentFileModel] для отображения в виде таблицы.
 *
 * Создает экземпляр [AttachmentTableFileVM].
 *
 * @property application текущее [Application].
 * @property context контекст темизированного окружения.
 * @property previewSourcesFactory фабрика источников предпросмотра.
 */
internal class AttachmentTableFileVMMapper(
    private val application: Application,
    private val context: SbisThemedContext,
    private val previewSourcesFactory: AttachmentPreviewSourcesFactory
) {

    /**
     * Handed to previewVM in both state branches of map; IMAGE is its only member.
     */
    private val supportedPreviewTypes: EnumSet<FileUtil.FileType> = EnumSet.of(FileUtil.FileType.IMAGE)

    /**
     * Each span reads its colour from the themed context only on first use. Lock and airplane
     * share a colour but keep separate span objects, so every icon appended to one builder carries
     * its own span instance.
     */
    private val lockAttrSpan by lazy { colorSpan(StyleColor.UNACCENTED.getIconColor(context)) }
    private val airplaneAttrSpan by lazy { colorSpan(StyleColor.UNACCENTED.getIconColor(context)) }
    private val signedByOthersSpan by lazy { colorSpan(StyleColor.PRIMARY.getContrastBackgroundColor(context)) }
    private val signedByMeSpan by lazy { colorSpan(StyleColor.SECONDARY.getContrastBackgroundColor(context)) }
    private val malwareSpan by lazy { colorSpan(StyleColor.DANGER.getIconColor(context)) }

    /**
     * Builds a run of icon glyphs in a fixed order: bug, lock, medal for other signers, medal for
     * the current user, airplane. Example: an encrypted file signed by another user and by the
     * current user yields lock, space, medal, space, medal, with the medals coloured primary and
     * secondary. With no flags set the result is an empty builder.
     */
    private fun attributes(
        state: AttachmentState.Default,
    ): CharSequence = SbisSpannableStringBuilder().apply {
        fun appendIf(iconChar: SbisMobileIcon.Icon, colorSpan: Any, condition: Boolean) {
            if (condition) {
                // The span covers the whole appended piece, including the leading space, and
                // EXCLUSIVE_EXCLUSIVE keeps later appends from extending it.
                append(
                    //Первую иконку выводим без отступа, остальные с пробелом
                    if (length == 0) iconChar.asString() else " ${iconChar.asString()}",
                    colorSpan,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        appendIf(
            iconChar = SbisMobileIcon.Icon.smi_bug,
            colorSpan = malwareSpan,
            condition = state.isMalware
        )
        appendIf(
            iconChar = SbisMobileIcon.Icon.smi_lock,
            colorSpan = lockAttrSpan,
            condition = state.isEncrypted
        )
        (state.signingStatus as? SigningStatus.Signed)?.let {
            // Medals are considered only when the status is SigningStatus.Signed, and any other
            // status adds neither of them. Both medals can appear together when others and the
            // current user have signed.
            appendIf(
                iconChar = SbisMobileIcon.Icon.smi_medal,
                colorSpan = signedByOthersSpan,
                condition = it.otherUsersSignsCount > 0
            )
            appendIf(
                iconChar = SbisMobileIcon.Icon.smi_medal,
                colorSpan = signedByMeSpan,
                condition = it.isSignedByCurrentUser
            )
        }
        // A non-null, non-blank local URI adds the airplane; null, empty and whitespace-only
        // values do not.
        appendIf(
            iconChar = SbisMobileIcon.Icon.smi_airplaneBlack,
            colorSpan = airplaneAttrSpan,
            condition = state.localUri.isNullOrBlank().not()
        )
    }

    private fun colorSpan(@ColorInt color: Int) = ForegroundColorSpan(color)

    /**
     * Turns the icon's character into a one-character string for append.
     */
    private fun SbisMobileIcon.Icon.asString() = character.toString()

    /**
     * Joins size and formatted date with a padded bar. Missing parts are skipped without leaving a
     * separator, so a file with only a size gets just the size text and a file with neither gets
     * an empty string.
     */
    private fun desc(
        state: AttachmentState.Default
    ) = mutableListOf<CharSequence>().apply {
        state.size?.let {
            // The size is widened to Long for the formatter.
            add(CacheTypeUtils.prettySizeValueDotSeparator(application, it.toLong()))
        }
        state.modifyDate?.let {
            add(
                formattedModifyDate(it)
            )
        }
    }.joinToString("  |  ")

    /**
     * Dates outside the current year always show day, month and year. Within the year the format
     * depends on how many local calendar days ago the date was: zero shows only the time, one uses
     * WITHOUT_YEAR, and anything else, future dates included, uses the day with a short month.
     */
    private fun formattedModifyDate(
        date: Date
    ) = when {
        // Checked first, so on the first day of a year a change from the previous evening gets the
        // full date rather than the one-day-ago form.
        BaseDateUtils.isThisYear(date).not() -> {
            DateFormatUtils.format(date, DateFormatTemplate.STANDARD_DAY_MONTH_YEAR)
        }
        else -> {
            // Both instants are shifted by the same time zone offset, so dividing by the day
            // length counts local midnights rather than UTC ones.
            val today = Date()
            val offset = BaseDateUtils.getTimeZoneOffset()
            // 86 400 000 - количество миллисекунд в сутках
            val todayJulianDay = (today.time + offset) / 86_400_000L
            val modifyDateJulianDay = (date.time + offset) / 86_400_000L
            // Example: it is now 00:10 and the file changed at 23:50 the evening before; the day
            // numbers differ by 1, so WITHOUT_YEAR is used although only twenty minutes passed. A
            // change at 08:00 today gives 0 and shows only the time.
            when (todayJulianDay - modifyDateJulianDay) {
                0L -> DateFormatUtils.format(date, DateFormatTemplate.ONLY_TIME)
                1L -> DateFormatUtils.format(date, DateFormatTemplate.WITHOUT_YEAR)
                else -> DateFormatUtils.format(date, DateFormatTemplate.DAY_WITH_SHORT_MONTH)
            }
        }
    }

    /**
     * Only files in AttachmentState.Default can show swipe items, each gated by the matching allowed
     * action. Any other state gets a predicate that hides every item.
     */
    private fun swipeMenu(model: AttachmentFileModel, config: AttachmentSwipeConfig): List<SwipeMenuItem> {
        // Copied into a local val so the is-check below smart-casts it to Default inside the
        // lambda.
        val state = model.state
        // With a Default config the reject-all branch leaves non-default files with an empty menu.
        val isSwipeItemVisible: (AttachmentSwipeItemType) -> Boolean = if (state is AttachmentState.Default) {
            { type: AttachmentSwipeItemType ->
                when(type) {
                    // Each swipe type is gated by exactly one AttachmentActionType; DELETE checks
                    // Remove, COPY_URL checks ViewLink and MORE checks ViewDetails.
                    AttachmentSwipeItemType.MOVE -> state.allowedActionsTypes.contains(AttachmentActionType.Move)
                    AttachmentSwipeItemType.RENAME -> state.allowedActionsTypes.contains(AttachmentActionType.Rename)
                    AttachmentSwipeItemType.DELETE -> state.allowedActionsTypes.contains(AttachmentActionType.Remove)
                    AttachmentSwipeItemType.COPY_URL -> state.allowedActionsTypes.contains(AttachmentActionType.ViewLink)
                    AttachmentSwipeItemType.DOWNLOAD -> state.allowedActionsTypes.contains(AttachmentActionType.Download)
                    AttachmentSwipeItemType.MORE -> state.allowedActionsTypes.contains(AttachmentActionType.ViewDetails)
                }
            }
        } else {
            { false }
        }
        // With a Custom config the predicate is not consulted and the provider builds the items
        // from the model, so the state check above has no effect there.
        return createSwipeMenu(model, config, isSwipeItemVisible)
    }

    /**
     * Маппинг в [AttachmentBindingItem].
     *
     * @param fileModel модель файлы.
     * @param clickHandler хендлер прикладных обработчиков нажатий на файл.
     * @param fileStateProvider поставщик актуального состояния файлов.
     */
    fun map(
        fileModel: AttachmentFileModel,
        clickHandler: AttachmentClickHandler,
        uploadFileClickHandler: UploadFileClickHandler,
        fileStateProvider: AttachmentStateProvider,
        config: AttachmentSwipeConfig
    ): BindingItem<out AttachmentTableItemVM> {
        // Read once into a local so each when branch smart-casts it to Default or Uploading.
        val fileState = fileModel.state
        return when (fileState) {
            is AttachmentState.Default -> {
                // Description, attributes and swipe menu are computed here once and stored as
                // plain values, so a later state change shows only after a new map call.
                AttachmentTableFileVM(
                    model = fileModel,
                    title = fileModel.title,
                    previewVM = fileModel.previewVM(application, previewSourcesFactory, supportedPreviewTypes),
                    swipeMenu = swipeMenu(fileModel, config),
                    description = desc(fileState),
                    attributes = attributes(fileState)
                ).run {
                    // The view model is passed twice; default rows bind both the click handler and
                    // the state provider, and Options sets isMenuUpdatingSupported.
                    AttachmentBindingItem(this, this, R.layout.attachmentsui_table_item_file,
                        mapOf(
                            BR.clickHandler to clickHandler,
                            BR.stateProvider to fileStateProvider
                        ),
                        Options(
                            isMenuUpdatingSupported = true
                        )
                    )
                }
            }

            is AttachmentState.Uploading -> {
                // Title and preview start from the model's current values and are held in
                // MutableStateFlow. The upload state is taken from AttachmentState.Uploading.
                AttachmentTableUploadFileVM(
                    model = fileModel,
                    title = MutableStateFlow(fileModel.title),
                    previewVM = MutableStateFlow(fileModel.previewVM(application, previewSourcesFactory, supportedPreviewTypes)),
                    state = fileState.uploadState
                ).run {
                    // Upload rows bind only the upload click handler; unlike default rows, no
                    // state provider is passed.
                    AttachmentBindingItem(this, this, R.layout.attachmentsui_table_item_upload_file,
                        mapOf(BR.clickHandler to uploadFileClickHandler),
                        Options(
                            isMenuUpdatingSupported = true
                        )
                    )
                }
            }
        }
    }
}
