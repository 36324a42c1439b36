package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode.MESSAGE
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode.REGISTRY
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition.POSITION_FIRST
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition.POSITION_LAST
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition.POSITION_LAST_AND_MORE
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition.POSITION_MIDDLE
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Метод для расчета отступов.
 */
internal fun View.applyMargin(
    position: AttachmentViewPosition,
    mode: AttachmentsViewMode
) {
    val leftMargin = resources.getDimensionPixelSize(
        when {
            // In REGISTRY only the first item gets the start margin, and only the last items get
            // the end margin. All other sides use the middle margin.
            mode == REGISTRY && position == POSITION_FIRST ->
                R.dimen.attachmentsui_item_start_margin_default

            mode == REGISTRY && position == POSITION_MIDDLE ->
                R.dimen.attachmentsui_item_middle_margin_default

            mode == REGISTRY && position == POSITION_LAST ->
                R.dimen.attachmentsui_item_middle_margin_default

            mode == REGISTRY && position == POSITION_LAST_AND_MORE ->
                R.dimen.attachmentsui_item_middle_margin_default

            // MESSAGE ignores position and uses the same margin on both sides.
            mode == MESSAGE ->
                R.dimen.attachmentsui_item_middle_margin_message

            else -> throw AssertionError("Unexpected flag combination")
        }
    )
    val rightMargin = resources.getDimensionPixelSize(
        when {
            mode == REGISTRY && position == POSITION_FIRST ->
                R.dimen.attachmentsui_item_middle_margin_default

            mode == REGISTRY && position == POSITION_MIDDLE ->
                R.dimen.attachmentsui_item_middle_margin_default

            mode == REGISTRY && position == POSITION_LAST ->
                R.dimen.attachmentsui_item_end_margin_default

            mode == REGISTRY && position == POSITION_LAST_AND_MORE ->
                R.dimen.attachmentsui_item_end_margin_default

            mode == MESSAGE ->
                R.dimen.attachmentsui_item_middle_margin_message

            else -> throw AssertionError("Unexpected flag combination")
        }
    )

    // Throws if the view's params are not MarginLayoutParams.
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    // Reassigning layoutParams requests a new layout, so it is skipped when both margins already
    // match.
    if (marginLayoutParams.marginStart == leftMargin
        && marginLayoutParams.marginEnd == rightMargin
    ) {
        return
    }
    marginLayoutParams.marginStart = leftMargin
    marginLayoutParams.marginEnd = rightMargin
    layoutParams = marginLayoutParams
}

/**
 * Строит на основе несущей View binder для управления контроллами элемента. (и More)
 */
@SuppressWarnings("ReturnCount")
private fun bindControls(
    container: View,
    viewType: Int,
    mode: AttachmentsViewMode,
    showRemainCount: Boolean
): AttachmentViewBinder {
    // flag requires every bit of the mask, so both bits of 0xC0000 must be set. For example,
    // in REGISTRY 0xC0100 gives a more binder and 0x40100 does not. The more binder is used
    // only in REGISTRY.
    if (viewType.isMoreItem(mode)) {
        return AttachmentsMoreViewBinder(
            container,
            showRemainCount
        )
    }
    if (mode == REGISTRY) {
        return RegistryAttachmentControlsViewBinder(container)
    }
    if (mode == MESSAGE) {
        return MessageAttachmentControlsViewBinder(container)
    }
    error("Unable to get controls binder for view type $viewType")
}

/**
 * Строит View holder на основе несущей и content view type.
 */
@SuppressWarnings("ReturnCount")
private fun createHolder(
    container: View,
    viewType: Int,
    mode: AttachmentsViewMode,
    cache: AttachmentGeneratePreviewExceptionCache?,
    showRemainCount: Boolean
): AttachmentViewHolder {
    // Content checks run preview, video, icon, the same order as getContentRes. A view type with
    // several content bits therefore gets a matching layout and holder.
    if (viewType.flag(TYPE_PREVIEW)) {
        return ImageAttachmentViewHolder(
            container,
            bindControls(container, viewType, mode, showRemainCount),
            viewType.isMoreItem(mode),
            cache
        )
    }
    if (viewType.flag(TYPE_VIDEO)) {
        return VideoAttachmentViewHolder(
            container,
            bindControls(container, viewType, mode, showRemainCount),
            viewType.isMoreItem(mode),
            cache
        )
    }
    if (viewType.flag(TYPE_ICON)) {
        return IconAttachmentViewHolder(
            container,
            bindControls(container, viewType, mode, true),
            viewType.isMoreItem(mode),
            mode
        )
    }
    throw AssertionError("Unable to resolve view holder type for $viewType view type")
}

/**
 * Возвращает resource id несущей View для переданного режима.
 */
private fun getContainerRes(mode: AttachmentsViewMode, isRoundedCorners: Boolean): Int {
    return when (mode) {
        REGISTRY -> {
            if (isRoundedCorners) {
                R.layout.attachment_registry_item_rounded_container
            } else {
                R.layout.attachment_registry_item_container
            }
        }

        MESSAGE -> R.layout.attachment_message_item_container
    }
}

/**
 * Возвращает resource id контента для переданного типа контента.
 */
@LayoutRes
private fun getContentRes(viewType: Int): Int {
    // The error message masks the view type with 0xff00 to show only its content bits.
    return when {
        viewType.flag(TYPE_PREVIEW) -> R.layout.attachment_item_image_content
        viewType.flag(TYPE_VIDEO) -> R.layout.attachment_item_video_content
        viewType.flag(TYPE_ICON) -> R.layout.attachment_item_icon_content
        else -> throw AssertionError("Unexpected content type ${viewType and TYPE}")
    }
}

/**
 * Возвращает resource id для контролов, в зависимости от режима и инф-ии о том контент или more view в
 * moreFlag.
 */
@LayoutRes
private fun getControlsRes(viewType: Int, mode: AttachmentsViewMode): Int {
    return when {
        // The more layout is chosen only in REGISTRY; MESSAGE gets its plain controls layout even
        // with the flag set.
        mode == REGISTRY && viewType.flag(POSITION_LAST_AND_MORE_FLAG) ->
            R.layout.attachment_registry_item_and_more

        mode == REGISTRY -> R.layout.attachment_registry_item
        mode == MESSAGE -> R.layout.attachment_message_item
        else -> throw AssertionError("Unexpected mode $viewType and $mode")
    }
}

/**
 * Является ли элемент служебным (more view), для отображения остальных вложений.
 */
private fun Int.isMoreItem(mode: AttachmentsViewMode) =
    mode == REGISTRY && flag(POSITION_LAST_AND_MORE_FLAG)

/**
 * Резолвит View holder для переданного viewType, resource id контролов и режима.
 * @param group - родитель.
 * @param viewType - тип View.
 * @param mode - режим отображения View.
 * @param generatePreviewExceptionCache - кэш ошибок генерации превью.
 * @param isRoundedCorners - использовать ли несущую со скруглёнными углами.
 * @param showRemainCount - показывать ли кол-во оставшихся вложений.
 */
fun resolveViewHolder(
    group: ViewGroup,
    viewType: Int,
    mode: AttachmentsViewMode,
    generatePreviewExceptionCache: AttachmentGeneratePreviewExceptionCache?,
    isRoundedCorners: Boolean,
    showRemainCount: Boolean
): AttachmentViewHolder {
    val inflater = LayoutInflater.from(group.context)
    // The group only supplies layout params. attachToRoot is false, so the view is not added to
    // the group here.
    val container =
        inflater.inflate(getContainerRes(mode, isRoundedCorners), group, false) as ViewGroup
    val content = getContentRes(viewType).let {
        // Inflating with a root attaches the content to the container and returns the container.
        // So content, controls and layout below all refer to the same container view.
        inflater.inflate(it, container)
        container
    }
    val controls = getControlsRes(viewType, mode).let {
        // Controls are added after the content, so they come later in the container's child order
        // and draw over it.
        inflater.inflate(it, content)
        content
    }

    val layout: ViewGroup = controls
    return createHolder(layout, viewType, mode, generatePreviewExceptionCache, showRemainCount)
}

/**
 * Сконвертировать тип файла во флаг View type.
 */
fun FileUtil.FileType.typeFlag() = when (this) {
    // Only VIDEO maps to its own flag. Every other file type becomes a preview, and TYPE_ICON is
    // never produced here.
    FileUtil.FileType.VIDEO -> TYPE_VIDEO
    else -> TYPE_PREVIEW
}

/*
 *   Int utils.
 */
/** Проверяет если заданный флаг установлен. */
private fun Int.flag(flags: Int) = (this and flags) == flags

/** Значение для типа View Holder'а: превью. */
const val TYPE_PREVIEW = 0x100

/** Значение для типа View Holder'а: видео. */
const val TYPE_VIDEO = 0x200

/** Значение для типа View Holder'а: иконка. */
const val TYPE_ICON = 0x400

/** Флаг, который определяет является ли currentItem последним в View mode REGISTRY. */
const val POSITION_LAST_AND_MORE_FLAG = 0xC0000

/** Маска для типа контента аттачмента. */
private const val TYPE = 0xff00
