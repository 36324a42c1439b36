package ru.gardetra.sbis.document.impl.utils

import android.graphics.Bitmap
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.card.toolbar.ToolbarTitle
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.webviewer.utils.AdvancedWebView
import ru.gardetra.sbis.widget_player.WidgetPlayer
import ru.gardetra.sbis.widget_player.api.WidgetSource

private const val FILE_PROTOCOL = "file://"

/**
 * Выполнить загрузку контента из файла.
 *
 * @param contentPath               путь до файла контента.
 * @param onLoadFileContentFinished когда контент да в вебвью фреймворка загружен.
 */
@BindingAdapter("loadFileContent", "onLoadFileContentFinished")
internal fun AdvancedWebView.loadFileContent(
    contentPath: String,
    onLoadFileContentFinished: (() -> Unit)? = null
) {
    // allowFileAccess doubles as a setup marker. The listener is installed only on the first bind,
    // and later binds reuse it.
    if (!settings.allowFileAccess) {
        settings.allowFileAccess = true
        setListener(getActivity(), object : AdvancedWebView.Listener {

            // Held in a var and cleared after the first call. Only the first finish or error after
            // setup fires the callback, and later loads do not.
            var onPageFinished: (() -> Unit)? = onLoadFileContentFinished

            override fun onPageStarted(url: String?, favicon: Bitmap?) {}

            override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
                onPageFinished?.invoke()
                onPageFinished = null
            }

            override fun onPageFinished(url: String?) {
                onPageFinished?.invoke()
                onPageFinished = null
            }

            override fun onDownloadRequested(
                url: String?,
                suggestedFilename: String?,
                mimeType: String?,
                contentLength: Long,
                contentDisposition: String?,
                userAgent: String?
            ) {
            }

            override fun onExternalPageRequest(url: String?) {}
        })
    }
    val targetUrl = if (!contentPath.startsWith(FILE_PROTOCOL)) {
        FILE_PROTOCOL + contentPath
    } else {
        contentPath
    }
    // Rebinding the same path does not reload the page.
    if (url != targetUrl) loadUrl(targetUrl)
}

/**
 * Выполнить добавление действия при нажатии длинным click.
 * По умолчанию обработчик не действует если не было выполнено передачи параметра [action].
 *
 * @param action   действие, которое надо выполнить при нажатии длинным click.
 */
@BindingAdapter("actionOnLongClick")
internal fun View.setActionOnLongClick(action: (() -> Unit)? = null) {
    // A null action clears any long click listener set earlier.
    setOnLongClickListener(action?.let { LongClickListener(it) })
}

/**
 * Задать списка прикрепленных файлов.
 *
 * @param viewHolder   хендлер для управления и настройки списка прикрепленных файлов.
 */
@BindingAdapter("attachmentListView")
internal fun AttachmentCardListView.setAttachmentListView(
    viewHolder: AttachmentListViewHolder<AttachmentCardListView>
) {
    viewHolder.setAttachmentListView(this)
}

/**
 * Установить или убрать отступ сверху в зависимости от имеения дополнительных атрибутов в документе.
 *
 * @param hasAdditionalFields   если есть поле для заполнения в документе.
 */
@BindingAdapter("hasAdditionalFields")
internal fun View.setHasAdditionalFields(
    hasAdditionalFields: Boolean
) {
    val content = if (hasAdditionalFields) {
        0
    } else {
        // 12dp top padding only when there are no additional fields. At density 2.0 that gives
        // 24px, and toInt truncates fractions.
        TypedValue.applyDimension(COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
    }
    setPadding(paddingLeft, content, paddingRight, paddingBottom)
}

/**
 * Установить или убрать отступ сверху в зависимости от имеения базово документа.
 *
 * @param hasBaseDocs   если есть базовые документы.
 */
@BindingAdapter("hasBaseDocs")
internal fun View.setHasBaseDocs(hasBaseDocs: Boolean) {
    val content = if (hasBaseDocs) {
        0
    } else {
        // 8dp top padding when there are no base documents, 0 otherwise. Other sides are kept.
        TypedValue.applyDimension(COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
    }
    setPadding(paddingLeft, content, paddingRight, paddingBottom)
}

/**
 * Установить или убрать отступ снизу в зависимости от имеения дополнительных полей в документе.
 *
 * @param hasSpecificInfo   если есть специфичная информация в документе.
 */
@BindingAdapter("hasSpecificInfo")
internal fun View.setHasSpecificInfo(hasSpecificInfo: Boolean) {
    val content = if (hasSpecificInfo) {
        0
    } else {
        // Only the bottom padding changes here, to 8dp when there is no specific info.
        TypedValue.applyDimension(COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
    }
    setPadding(paddingLeft, paddingTop, paddingRight, content)
}

/**
 * Задать отступ сверху в зависимости от имеения комментариев в документе.
 *
 * @param hasComment   если есть комментарий в документе.
 */
@BindingAdapter("hasComment")
internal fun View.setMargin(hasComment: Boolean) {
    val size =
        if (hasComment) 0f else 10f
    // 10dp top margin without a comment, 0 with one, converted to pixels for this display.
    updateTopMargin(TypedValue.applyDimension(COMPLEX_UNIT_DIP, size, resources.displayMetrics).toInt())
}

/**
 * Установить форматированный текст.
 * @param content контент для отображения.
 */
@BindingAdapter("richTextContent")
internal fun RichViewLayout.setRichTextContent(content: RichTextContent?) {
    // Only JsonMl is shown. Frame or null clears the text and hides the view, since Frame is
    // handled by WidgetPlayer.
    val (text, visibility) = when (content) {
        is RichTextContent.JsonMl -> content.value to View.VISIBLE
        else -> null to View.GONE
    }
    setText(text)
    setVisibility(visibility)
}

/**
 * Задать текст для [TextView] и установить экземпляр [visibility],
 * в зависимости от того, пустая или нет строка.
 */
@BindingAdapter("textAndVisibility")
internal fun TextView.setTextAndVisibility(text: CharSequence?) {
    setText(text)
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Установить параметры заголовка навигации.
 * @param toolbarTitle Данные заголовка.
 */
@BindingAdapter("toolbarTitle")
internal fun SbisTopNavigationView.setToolbarTitle(toolbarTitle: ToolbarTitle?) {
    content = (
        when (toolbarTitle) {
            // A null title still sets empty content, so a previous title is not left on screen.
            null -> SbisTopNavigationContent.SmallTitle(title = PlatformSbisString.Value(""))
            is ToolbarTitle.SimplePrintingForm -> SbisTopNavigationContent.SmallTitle(title = PlatformSbisString.Value(toolbarTitle.title))
            is ToolbarTitle.Inout -> SbisTopNavigationContent.SmallTitle(title = PlatformSbisString.Value(toolbarTitle.title))
            is ToolbarTitle.GroupPerson -> {
                SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Value(toolbarTitle.title),
                    subtitle = when (val subtitle = toolbarTitle.subtitle) {
                        is ToolbarTitle.Subtitle.Text -> {
                            // An empty text yields no subtitle line instead of a blank one.
                            if (subtitle.value.isEmpty()) null else PlatformSbisString.Value(subtitle.value)
                        }
                        is ToolbarTitle.Subtitle.ExecutorsCount -> {
                            // The count is passed twice, once to choose the plural form and once
                            // as the format argument.
                            PlatformSbisString.Value(
                                resources.getQuantityString(
                                    R.plurals.document_impl_toolbar_subtitle_executors_count,
                                    subtitle.count,
                                    subtitle.count
                                )
                            )
                        }
                    },
                    image = if (toolbarTitle.titleViewItem.isEmpty()) {
                        // Without items the title shows no image.
                        null
                    } else {
                        SbisTopNavigationImage.Photos(
                            photos = toolbarTitle.titleViewItem.map { it.data })
                    }
                )
            }
        }
    )
}

/**
 * Сделать видимым или скрыть список вложений и отступы для него.
 *
 * @param isVisible   Видимым сделать или скрыть.
 */
@BindingAdapter("visibleOrGone")
internal fun AttachmentCardListView.visibleOrGone(
    isVisible: Boolean
) {
    // A visible list gets the theme's offset_m padding at top and bottom. A hidden one resets it
    // to 0.
    val (visibility, padding) = when (isVisible) {
        true -> {
            View.VISIBLE to ThemeUtil.getDimenPx(
                context,
                ru.gardetra.sbis.design.R.attr.offset_m
            )
        }
        else -> View.GONE to 0
    }

    setVisibility(visibility)
    // Only vertical padding changes, and the horizontal padding is kept.
    setPadding(paddingLeft, padding, paddingRight, padding)
}

/**
 * Установить форматированный текст.
 * @param content контент для отображения. Если контент не является Frame, содержимое сбрасывается и виджет скрывается.
 */
@BindingAdapter("richTextContent")
internal fun WidgetPlayer.setRichTextContent(content: RichTextContent?) {
    // Only Frame content is played. Anything else clears the body and hides the widget.
    val (text, visibility) = when (content) {
        is RichTextContent.Frame -> content.value to View.VISIBLE
        else -> null to View.GONE
    }
    setWidgetSource(WidgetSource.Body(text))
    setVisibility(visibility)
}
