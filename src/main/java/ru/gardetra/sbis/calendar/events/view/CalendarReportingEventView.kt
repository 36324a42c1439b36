/*
 * Draws one reporting event row in the week events grid: a caption, either a progress bar child
 * view or a status icon, optional meta info text and icon, an optional line of organization names,
 * and an image drawn on top of everything. setReportData fills the TextLayouts and the progress
 * bar, then requests layout. onMeasure subtracts the widths of the visible right-hand elements
 * from the available width to size the caption. onLayout places the same elements from the right
 * edge leftwards, aligned to the caption baseline. The organizations line first gets the full
 * joined string and is replaced after layout by a version trimmed to its measured width, while an
 * accessibility delegate exposes the visible texts as JSON for tests.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.doOnNextLayout
import org.json.JSONObject
import ru.gardetra.sbis.calendar.events.R
import ru.gardetra.sbis.calendar.events.data.Beans
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.setSabyIcon
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.R as DesignR

/**
 * Элемент отчетов в гриде событий недели
 */
internal class CalendarReportingEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Filled by makeOrgsLastStringEllipsized with the bounds of the visible organizations text;
     * onDraw reads its width only in debug mode.
     */
    private var bounds: Rect = Rect()

    private val eventsGridViewStyleHolder: EventsGridViewStyleHolder
    /**
     * Left inset shared by the caption and the organizations line, taken from the style holder's
     * timeRightBorder and truncated to Int.
     */
    internal val captionMarginStart: Int
    private val captionMarginEnd: Int
    private val progressBarHeight: Int
    private val progressBarMarginEnd: Int
    private val imageViewMarginStart: Int
    private val statusIconMarginEnd: Int
    internal val statusIconMarginTop: Int
    internal val metaInfoIconMarginTop: Int
    private val metaInfoMarginEnd: Int
    private val metaInfoIconMarginEnd: Int
    private val orgsCaptionTopMargin: Int
    /**
     * Extra 10dp reserved, on top of the suffix and ellipsis widths, when the last organization
     * name is trimmed.
     */
    private val additionalOrgsSpace: Float
    /**
     * Used both to join the names and to compute each name's start offset in getActualOrgsString;
     * if the two uses differed, the visible-name count would be wrong.
     */
    private val orgsDelimiter: String
    private val ellipsisCharacter: String

    /**
     * Отрисовывать дебажную информацию.
     */
    private var isDebug: Boolean = false

    private val imageLayout: TextLayout
    private val progressBar: ReportingProgressBarView
    internal val captionTextLayout: TextLayout
    internal val statusIconLayout: TextLayout
    internal val metaInfoTextLayout: TextLayout
    internal val metaInfoIconLayout: TextLayout
    internal val orgsCaption: TextLayout

    /** Кисть для измерения и обрезки строки организаций */
    private val orgsCaptionTextPaint: TextPaint
    private val debugPaint: Paint

    private var orgsBound: Float = 0.0f

    /**
     * Lazy, but it is created during init, when it is assigned as the accessibility delegate.
     */
    private val autoTestsAccessHelper by lazy { AutoTestsAccessHelper() }

    init {
        // Включаю отрисовку для ViewGroup
        setWillNotDraw(false)

        if (isInEditMode) {
            // Для работы в панели превью Android Studio должна быть включена общая тема приложения
            context.theme.applyStyle(DesignR.style.BaseAppTheme, true)
        }
        eventsGridViewStyleHolder = EventsGridViewStyleHolder.Factory.create(context)
        // Кэширую размеры отступов
        captionMarginStart = eventsGridViewStyleHolder.timeRightBorder.toInt()
        // captionMarginEnd, progressBarMarginEnd and statusIconMarginEnd all read the same
        // dimension resource.
        captionMarginEnd = resources
            .getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_reporting_event_color_icon_padding_end)
        progressBarHeight = resources
            .getDimensionPixelSize(R.dimen.calendar_events_view_reporting_progress_bar_height)
        progressBarMarginEnd = resources
            .getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_reporting_event_color_icon_padding_end)
        // A fixed 20dp left offset for the image, converted to pixels and truncated.
        imageViewMarginStart =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).toInt()
        statusIconMarginEnd = resources
            .getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_reporting_event_color_icon_padding_end)
        // The 2dp offsets for the status and meta info icons are applied below as TextLayout top
        // padding, not added in onLayout.
        statusIconMarginTop =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics).toInt()
        metaInfoIconMarginTop =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics).toInt()
        metaInfoMarginEnd = resources
            .getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_reporting_event_meta_info_text_padding_end)
        metaInfoIconMarginEnd = resources
            .getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_reporting_event_meta_info_icon_padding_end)
        orgsCaptionTopMargin =
            resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_standard_padding_small)

        orgsDelimiter = "; "

        additionalOrgsSpace =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, resources.displayMetrics)

        ellipsisCharacter = context.getString(CalendarDesignR.string.calendar_design_default_ellipsis_char)

        // Layout для изображения события
        imageLayout = TextLayout().apply {
            // The image is drawn as text, so the text size sets the image size.
            configure {
                paint.textSize =
                    resources.getDimension(CalendarDesignR.dimen.calendar_design_reporting_event_image_size)

                needHighWidthAccuracy = true
            }
        }

        progressBar = ReportingProgressBarView(context, attrs)
        // Only the stroke style is fixed here; onDraw sets the color before each debug rectangle.
        debugPaint = Paint().apply {
            style = Paint.Style.STROKE
        }

        // Подключение кастомных шрифтов
        val robotoRegularFont: Typeface = TypefaceManager.getRobotoRegularFont(context)
        val sbisMobileIconTypeface = TypefaceManager.getSbisMobileIconTypeface(context)

        // Вертикальные отступы
        val paddingVertical =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).toInt()
        // Horizontal padding is zero. onMeasure and onLayout add the 4dp vertical padding through
        // paddingTop and paddingBottom.
        setPadding(0, paddingVertical, 0, paddingVertical)

        captionTextLayout = TextLayout.createTextLayoutByStyle(context,
            R.style.CalendarReportingEventCaptionTextStyle) {
            paint.typeface = robotoRegularFont
        }

        statusIconLayout = TextLayout.createTextLayoutByStyle(context,
            R.style.CalendarReportingEventIconStyle) {
            paint.typeface = sbisMobileIconTypeface
            padding = TextLayout.TextLayoutPadding(top = statusIconMarginTop)
        }

        metaInfoTextLayout = TextLayout.createTextLayoutByStyle(context,
            R.style.CalendarReportingMetaInfoTextStyle) {
            paint.typeface = robotoRegularFont
        }

        metaInfoIconLayout = TextLayout.createTextLayoutByStyle(context,
            R.style.CalendarReportingEventIconStyle) {
            paint.typeface = sbisMobileIconTypeface
            padding = TextLayout.TextLayoutPadding(top = metaInfoIconMarginTop)
        }

        // TextPaint для измерения и обрезки строки организаций
        orgsCaptionTextPaint = TextPaint().apply {
            typeface = robotoRegularFont
            textSize = resources.getDimension(CalendarDesignR.dimen.calendar_design_reporting_event_caption_text_size)
            isSubpixelText = true
        }

        orgsCaption = TextLayout.createTextLayoutByStyle(context,
            R.style.CalendarReportingEventOrgsCaptionTextStyle) {
            paint.typeface = orgsCaptionTextPaint.typeface
            paint.isSubpixelText = true
        }

        // The progress bar is the only child view; every other element is a TextLayout drawn in
        // onDraw.
        addView(progressBar)
        id = R.id.calendar_events_view_reporting_event_root_view

        // The preview shows the first mock event in single-organization mode, so the organizations
        // line stays hidden there.
        if (isInEditMode) {
            setReportData(Beans.mockReportsData.first(), true)
        }

        // Делегируем ноду с информацией в AccessibilityNodeInfo
        accessibilityDelegate = autoTestsAccessHelper
    }

    /**
     * Получение строки организаций, которая помещается в ширину [orgsCaption]. Если часть названий
     * не помещается, последнее название обрезается и добавляется количество оставшихся компаний.
     * @param reportEvent событие с организациями
     * @return ellipsized-строка организаций с указанием оставшегося числа компаний (в случае обрезки)
     */
    private fun getActualOrgsString(reportEvent: ReportingCalendarEvent): String {
        /** Отвечает за ellipsize-обрезание последней компании */
        fun makeOrgsLastStringEllipsized(end: Int, markupString: CharSequence, cutText: String): String {
            // The width left for names is the line width minus the "+N" suffix, the ellipsis and
            // the extra reserve. For example, 300 - (40 + 8 + 10) = 242px.
            val realWidth = end - (orgsCaptionTextPaint.measureText(cutText) +
                orgsCaptionTextPaint.measureText(ellipsisCharacter) + additionalOrgsSpace)
            // breakText counts forward how many characters of the whole joined string fit into
            // realWidth; that prefix becomes the visible part.
            val currLength = orgsCaptionTextPaint.breakText(markupString.toString(), true, realWidth, null)
            orgsBound = realWidth
            val visiblePart = markupString.subSequence(0, currLength).toString()
            // Only the debug drawing reads these bounds.
            orgsCaptionTextPaint.getTextBounds(visiblePart, 0, visiblePart.length, bounds)
            return visiblePart + ellipsisCharacter
        }

        // The layout width assigned in onMeasure; this is why the function runs only after a
        // layout pass, from setOrgString's deferred block.
        val end = orgsCaption.width
        // Список с позициями начала названия каждой компании в общей строке
        val coordinatesOfOrgEntry = mutableListOf<Int>()
        // Start offset of each name in the joined string. With names "ABC" and "DE" and a
        // two-character delimiter, the offsets are 0 and 5.
        var cumulativeIndex = 0
        reportEvent.orgs.forEach { value ->
            coordinatesOfOrgEntry.add(cumulativeIndex)
            cumulativeIndex += value.length + orgsDelimiter.length
        }
        // Представление оставшихся компаний в формате +N
        var used = ""
        var actualString = ""
        // Appends one name at a time until the measured width exceeds the line width. If it never
        // does, the full joined string is returned unchanged.
        reportEvent.orgs.forEachIndexed { index, orgName ->
            if (index != 0) actualString += orgsDelimiter
            actualString += orgName
            if (orgsCaptionTextPaint.measureText(actualString) > end) {
                // Количество компаний, не вошедших в строку
                val excessItems = reportEvent.orgsTotalCount - (index + 1)
                if (excessItems > 0) {
                    used = context.getString(CalendarDesignR.string.calendar_design_more_orgs, excessItems)
                }
                val markupString = actualString.subSequence(0, actualString.length)
                // The first trim assumes that every name up to the overflowing one still starts
                // inside the visible part.
                val ellipsized = makeOrgsLastStringEllipsized(end, markupString, used)
                val result = ellipsized + used

                // Пересчитываю количество компаний, начало которых видно после обрезки.
                // Если оно отличается от исходного, строка обрезается заново с новым количеством
                (coordinatesOfOrgEntry.indexOfLast { position -> position < ellipsized.length } + 1)
                    .takeIf { element -> element != -1 }
                    ?.let { visibleCount ->
                        val normalDiff = reportEvent.orgsTotalCount - visibleCount
                        // If trimming cut deeper than the overflowing name, the count changes, for
                        // example from 2 to 3. The suffix is rebuilt, and the trim is redone
                        // because the new suffix may have a different width.
                        if (normalDiff != excessItems) {
                            val s = context.getString(CalendarDesignR.string.calendar_design_more_orgs, normalDiff)
                            return makeOrgsLastStringEllipsized(end, markupString, s) + s
                        }
                    }
                return result
            }
        }
        // Reached only when all names fit, or when the list is empty, which gives an empty string.
        return actualString
    }

    private fun setOrgString(reportEvent: ReportingCalendarEvent, isSingleOrgMode: Boolean) {
        // The full joined line is used for the first pass, before its width is known.
        val totalOrgsLine = TextUtils.join(orgsDelimiter, reportEvent.orgs)
        // In single-organization mode the line is hidden, and onMeasure then leaves out its height
        // and top margin.
        if (isSingleOrgMode) {
            orgsCaption.configure { isVisible = false }
        } else {
            // Сначала показываю полную строку, после layout подставляю обрезанную по ширине
            orgsCaption.configure {
                // The full text is set and made visible first, so that measure and layout give
                // orgsCaption a width to trim against.
                text = totalOrgsLine
                isVisible = true
            }

            // Puts in the trimmed string and lays out again so the size and position follow the
            // new text.
            val block: () -> Unit = {
                orgsCaption.configure { text = getActualOrgsString(reportEvent) }
                requestLayout()
            }

            // In edit mode the block waits for the next layout; otherwise it is posted to the UI
            // queue and runs after the current pass. Posted blocks run in order, so the text from
            // the latest call is applied last.
            if (isInEditMode) {
                doOnNextLayout { block() }
            } else {
                post { block() }
            }
        }
    }

    private fun setProgressAndStatusIcon(reportEvent: ReportingCalendarEvent) {
        // Устанавливаю прогресс
        if (reportEvent.progress.isNotEmpty()) {
            progressBar.progress = reportEvent.progress
            progressBar.visibility = View.VISIBLE
            statusIconLayout.configure { isVisible = false }
        } else {
            // Clearing the progress drops stale values, and GONE makes onMeasure and onLayout skip
            // the bar's width.
            progressBar.progress = listOf()
            progressBar.visibility = View.GONE
            // A null state, or icon parameters without an icon, leave the status icon hidden.
            val statusIconParams = reportEvent.state?.getIconParams(context)
            val icon = statusIconParams?.icon
            if (icon == null) {
                statusIconLayout.configure { isVisible = false }
            } else {
                statusIconLayout.configure {
                    isVisible = true
                    // The paint color changes only when a color is given; otherwise the previously
                    // set color stays in place.
                    statusIconParams?.color?.let { paint.color = it }
                }
                statusIconLayout.setSabyIcon(context, icon)
            }
        }
    }

    /**
     * The caption is always drawn. The other layouts are drawn only when visible, and the image is
     * drawn last so it sits above the rest.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.apply {
            captionTextLayout.draw(this)
            // Остальные layout-ы рисуются, только если они видимы
            statusIconLayout.takeIf(TextLayout::isVisible)?.draw(this)
            metaInfoTextLayout.takeIf(TextLayout::isVisible)?.draw(this)
            metaInfoIconLayout.takeIf(TextLayout::isVisible)?.draw(this)
            orgsCaption.takeIf(TextLayout::isVisible)?.draw(this)

            // The green rectangle spans the measured visible organizations text. The red one has
            // zero width, so it draws a vertical line at the right edge of the organizations line.
            if (isDebug) {
                drawRect(captionMarginStart.toFloat(),
                    0f,
                    captionMarginStart.toFloat() + bounds.width(),
                    height.toFloat(),
                    debugPaint.apply { color = Color.GREEN })

                drawRect((captionMarginStart + orgsCaption.width).toFloat(),
                    0f,
                    (captionMarginStart + orgsCaption.width).toFloat(),
                    height.toFloat(),
                    debugPaint.apply { color = Color.RED })
            }

            //Рисование изображения поверх остальных событий
            imageLayout.draw(this)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The image has a fixed position: 20dp from the left and at the top padding.
        imageLayout.layout(imageViewMarginStart, paddingTop)

        // The progress bar's bottom and the meta info text's baseline are both aligned to this
        // caption baseline.
        val captionControlsBaseLine = captionTextLayout.baseline
        // Elements are placed right to left, and each one moves this border leftwards. For
        // example, with a width of 400, a margin of 12 and a bar of 60, the bar spans 328 to 388
        // and the border becomes 328.
        var rightMostBorder = (r - l) - progressBarMarginEnd
        if (progressBar.visibility == View.VISIBLE) {
            progressBar.layout(rightMostBorder - progressBar.measuredWidth,
                paddingTop + captionControlsBaseLine - progressBar.measuredHeight,
                rightMostBorder,
                paddingTop + captionControlsBaseLine)
            rightMostBorder -= progressBar.measuredWidth
        }
        if (statusIconLayout.isVisible) {
            // The gap is added only between the bar and the icon. Since the bar hides the icon,
            // this branch applies only if both are visible at once.
            if (progressBar.visibility == View.VISIBLE) rightMostBorder -= statusIconMarginEnd
            statusIconLayout.layout(rightMostBorder - statusIconLayout.width, paddingTop)
            rightMostBorder -= statusIconLayout.width
        }
        if (metaInfoTextLayout.isVisible) {
            // metaInfoMarginEnd separates the meta text from the status icon and is added only
            // when that icon is shown.
            if (statusIconLayout.isVisible) rightMostBorder -= metaInfoMarginEnd
            // Выравниваю текст по базовой линии заголовка
            metaInfoTextLayout.layout(rightMostBorder - metaInfoTextLayout.width,
                paddingTop + captionControlsBaseLine - metaInfoTextLayout.baseline)
            rightMostBorder -= metaInfoTextLayout.width
        }
        if (metaInfoIconLayout.isVisible) {
            // The meta icon sits left of the meta text, with a gap only if the text is visible;
            // the border is not moved after it because nothing is placed further left.
            if (metaInfoTextLayout.isVisible) rightMostBorder -= metaInfoIconMarginEnd
            metaInfoIconLayout.layout(rightMostBorder - metaInfoIconLayout.width, paddingTop)
        }

        // The caption starts at the left inset; its width was set in onMeasure.
        captionTextLayout.layout(captionMarginStart, paddingTop)

        if (orgsCaption.isVisible) {
            // The organizations line sits under the caption, separated by orgsCaptionTopMargin.
            orgsCaption.layout(captionMarginStart,
                paddingTop + captionTextLayout.height + orgsCaptionTopMargin)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The given width is used whatever the spec mode; only the height is computed here.
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val desiredHeight: Int
        val wrapContent = MeasureSpecUtils.makeUnspecifiedSpec()
        var availableWidthForCaption = availableWidth

        if (progressBar.visibility == View.VISIBLE) {
            availableWidthForCaption -= progressBarMarginEnd
            // The bar is measured with unspecified width and exact height, and its measured width
            // is reused in onLayout.
            progressBar.measure(wrapContent, MeasureSpecUtils.makeExactlySpec(progressBarHeight))
            availableWidthForCaption -= progressBar.measuredWidth
        }
        if (statusIconLayout.isVisible) availableWidthForCaption -=
            statusIconLayout.width + statusIconMarginEnd
        if (metaInfoTextLayout.isVisible) {
            availableWidthForCaption -= metaInfoTextLayout.width
            if (statusIconLayout.isVisible) availableWidthForCaption -= metaInfoMarginEnd
        }
        if (metaInfoIconLayout.isVisible) {
            availableWidthForCaption -= metaInfoIconLayout.width
            if (metaInfoTextLayout.isVisible) availableWidthForCaption -= metaInfoIconMarginEnd
        }
        availableWidthForCaption -= captionMarginEnd

        // Example: 400 - 12 (bar margin) - 60 (bar) - 50 (meta text) - 12 (end margin) = 266, and
        // minus the 56px start inset the caption is 210px wide.
        captionTextLayout.configure { layoutWidth = availableWidthForCaption - captionMarginStart }
        if (orgsCaption.isVisible) {
            // The organizations line subtracts only the bar's space or the end margin. For
            // example, 400 - (12 + 60) = 328, and minus the 56px inset it is 272px.
            val progressBarSpace =
                if (progressBar.visibility == View.VISIBLE) progressBarMarginEnd + progressBar.measuredWidth
                else captionMarginEnd
            val orgsCaptionWidth = availableWidth - progressBarSpace
            orgsCaption.configure { layoutWidth = orgsCaptionWidth - captionMarginStart }
        }

        // Height is the caption plus, when visible, the organizations line and its top margin,
        // with both paddings. The image and the bar do not add to it.
        desiredHeight =
            if (orgsCaption.isVisible) {
                paddingTop + captionTextLayout.height + orgsCaption.height + orgsCaptionTopMargin
            } else {
                paddingTop + captionTextLayout.height
            } + paddingBottom

        setMeasuredDimension(availableWidth, desiredHeight)
    }

    /**
     * Метод установки данных события
     * @param reportEvent событие
     * @param isSingleOrgMode режим работы
     */
    fun setReportData(reportEvent: ReportingCalendarEvent, isSingleOrgMode: Boolean) {
        // Обновляю прогресс
        setProgressAndStatusIcon(reportEvent)

        // Устанавливаю текст события
        captionTextLayout.configure { text = reportEvent.caption }

        // Устанавливаю дополнительную информацию
        val metaInfo = reportEvent.metaInfo?.getMetadataString(context)
        // Meta text is shown whenever meta info exists, even if its text is empty.
        metaInfoTextLayout.configure {
            text = metaInfo?.text ?: ""
            isVisible = metaInfo != null
        }

        // The meta icon is shown only for a non-empty icon string.
        metaInfoIconLayout.configure {
            text = metaInfo?.icon ?: ""
            isVisible = !metaInfo?.icon.isNullOrEmpty()
        }

        setOrgString(reportEvent, isSingleOrgMode)

        // Устанавливаю изображение события
        imageLayout.configure {
            // Looks up a string resource named ICON_PREFIX plus the icon caption in the app
            // package. getIdentifier returns 0 when there is none, which leaves the image text
            // empty.
            val iconId = resources.getIdentifier(ICON_PREFIX + reportEvent.iconData.caption, "string", context.packageName)
            text = if (iconId != 0) resources.getString(iconId) else ""
        }

        // Visibility changes made above change the measured widths and height, so a new measure
        // and layout pass is needed.
        requestLayout()
    }

    /** Класс для экспорта данных компонента для тестовых сценариев */
    inner class AutoTestsAccessHelper : View.AccessibilityDelegate() {

        /** Источник контента из отображаемых элементов (ключ - идентификатор элемента, значение - отображаемый текст) */
        private val layouts: Map<String, () -> CharSequence> by lazy {
            // Getters run on every node initialization, so they return the current texts; a hidden
            // element gives an empty string.
            mapOf<String, () -> CharSequence>(
                CALENDAR_REPORTING_EVENT_CAPTION_TEXT_VIEW_CONTENT_DESCRIPTION to
                    { if (captionTextLayout.isVisible) captionTextLayout.text else "" },
                CALENDAR_REPORTING_EVENT_IMAGE_VIEW_CONTENT_DESCRIPTION to
                    { if (imageLayout.isVisible) imageLayout.text else "" },
                CALENDAR_REPORTING_EVENT_PROGRESS_BAR_CONTENT_DESCRIPTION to
                    {
                        // contentDescription may be null, which is replaced with an empty string.
                        if (progressBar.visibility == View.VISIBLE) progressBar.contentDescription ?: ""
                        else ""
                    },
                CALENDAR_REPORTING_EVENT_STATUS_ICON_VIEW_CONTENT_DESCRIPTION to
                    { if (statusIconLayout.isVisible) statusIconLayout.text else "" },
                CALENDAR_REPORTING_EVENT_META_INFO_ICON_VIEW_CONTENT_DESCRIPTION to
                    { if (metaInfoIconLayout.isVisible) metaInfoIconLayout.text else "" },
                CALENDAR_REPORTING_EVENT_META_INFO_TEXT_VIEW_CONTENT_DESCRIPTION to
                    { if (metaInfoTextLayout.isVisible) metaInfoTextLayout.text else "" },
                CALENDAR_REPORTING_EVENT_ORGS_SHORT_CAPTION_CONTENT_DESCRIPTION to
                    { if (orgsCaption.isVisible) orgsCaption.text else "" }
            )
        }

        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            // The default node info is filled first, and its text is then replaced with the JSON.
            super.onInitializeAccessibilityNodeInfo(host, info)

            val jsonObject = JSONObject()
            layouts.forEach { (viewId, contentGetter) ->
                val content = contentGetter()
                // Blank values are skipped, so only visible, non-empty elements appear as keys.
                if (content.isNotBlank()) {
                    jsonObject.put(viewId, content.toString())
                }
            }
            // Tests read a single JSON object of element key to displayed text from the node text.
            info.text = jsonObject.toString()
        }
    }

    companion object {
        /**
         * Prefix of the string resource names looked up for the event image in setReportData.
         */
        private const val ICON_PREFIX = "smi_"

        /** Ключи содержимого элементов для тестовых сценариев. */
        private const val CALENDAR_REPORTING_EVENT_CAPTION_TEXT_VIEW_CONTENT_DESCRIPTION = "calendar_reporting_event_caption"
        private const val CALENDAR_REPORTING_EVENT_IMAGE_VIEW_CONTENT_DESCRIPTION = "calendar_reporting_event_image"
        private const val CALENDAR_REPORTING_EVENT_PROGRESS_BAR_CONTENT_DESCRIPTION = "calendar_reporting_event_progress"
        private const val CALENDAR_REPORTING_EVENT_STATUS_ICON_VIEW_CONTENT_DESCRIPTION = "calendar_reporting_event_status_icon"
        private const val CALENDAR_REPORTING_EVENT_META_INFO_ICON_VIEW_CONTENT_DESCRIPTION = "calendar_reporting_event_meta_info_icon"
        private const val CALENDAR_REPORTING_EVENT_META_INFO_TEXT_VIEW_CONTENT_DESCRIPTION = "calendar_reporting_event_meta_info_text"
        private const val CALENDAR_REPORTING_EVENT_ORGS_SHORT_CAPTION_CONTENT_DESCRIPTION = "calendar_reporting_event_orgs_caption"
    }
}
