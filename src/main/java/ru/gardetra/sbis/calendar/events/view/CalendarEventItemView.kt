/*
 * Renders one calendar event cell as a custom ViewGroup. It draws a pressable background with a
 * border, a coloured mark strip on the left, a description text, an optional top-right icon and
 * sync icon, a bottom row of icons and texts, a participant avatar collage, and small colour marks
 * for events shown in several calendars. setData stores the view-model values and rebuilds the
 * background but does not request layout, so the caller must trigger measure and layout. onMeasure
 * picks one-line or multiline mode from how many description lines fit in the visible height and
 * stores it in isOneLineView, which onLayout then reads. The two measure passes and the two layout
 * passes must stay paired. onDraw and onDrawForeground paint the pieces placed by layout, and an
 * accessibility delegate reports the top-right icon text as JSON.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.ColorInt

import java.util.Date
import java.util.UUID

import kotlin.math.ceil
import kotlin.math.max

import org.json.JSONObject

import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge
import ru.gardetra.sbis.calendar.design.EventColoringUtils
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.events.R
import ru.gardetra.sbis.calendar.events.data.EventBackgroundParams
import ru.gardetra.sbis.calendar.events.data.EventDtoUi
import ru.gardetra.sbis.calendar.events.data.EventViewPersonCollageManager
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventGridPosition
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ParticipantInfo
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.calendar.util.ProfileUtils
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeAtMostSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.R as DesignR

/**
 * View событий для календарика.
 *
 * @property eventDescriptionVerticalMargin Отступ сверху для [descriptionView].
 * @property eventDescriptionZeroLengthVerticalMargin отступ сверху для [descriptionView] для мероприятий нулевой
 * длительности.
 */
class CalendarEventItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Property initializers and init blocks run in declaration order, so this preview theme is
     * applied before styleHolder and borderDrawable below read resources.
     */
    init {
        // тема для отображения в редакторе разметки
        if (isInEditMode) {
            context.theme.applyStyle(DesignR.style.BaseAppTheme, true)
        }
    }

    /**
     * Dimensions for margins, spacing and mark sizes, shared by measure, layout and drawing.
     */
    private val styleHolder = CalendarEventItemViewStyleHolder.Factory.create(context = context)
    /**
     * One small rectangle per colour is drawn right to left in onDrawForeground. An empty list
     * draws none.
     */
    private var colorsOfGeneralEvent: List<Int> = arrayListOf()

    /**
     * Its colour comes from eventMarkColor in setEventBackgroundColor. onDraw uses it to fill the
     * left strip.
     */
    private val markPaint: Paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = false
    }
    /**
     * The red colour is only an initial value: onDrawForeground overwrites it with each mark's
     * colour before drawing.
     */
    private val eventsFromSeveralCalendarsMarksPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.RED
    }
    /**
     * Its colour is set to the event background colour on every draw, so the circle behind the
     * sync icon covers the description text under it.
     */
    private val syncIconPaint: Paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * Holds placeholder values until setData or the edit-mode preview calls
     * setEventBackgroundColor. The sync-icon circle reads backgroundColor from here.
     */
    private var eventBackgroundParams: EventBackgroundParams = EventBackgroundParams(
        backgroundColor = -1,
        hoverBackgroundColor = -1,
        eventMarkColor = -1
    )

    /**
     * One instance serves as the border layer for both selector states built in makeLayer. Its
     * paint colour is reassigned in makeSelector. Because the stroke is centred on the shape's
     * edge, makeLayer insets it by half the stroke width.
     */
    private val borderDrawable: ShapeDrawable = ShapeDrawable(RectShape()).apply {
        paint.strokeWidth = resources.getDimension(CalendarDesignR.dimen.calendar_design_events_item_view_border_width)
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = false
    }

    /**
     * Description text. Measured with an exact height and clipped around the bottom row through
     * modifyClipPath during layout.
     */
    private val descriptionView: EventDescriptionTextView =
        EventDescriptionTextView(context).apply { id = R.id.calendar_events_view_event_description }
    /**
     * Bottom row of icons and texts. In one-line mode it also receives the sync and top icons.
     */
    private val bottomIconsWithTextLayout: CalendarEventBottomIconWithText =
        CalendarEventBottomIconWithText(context).apply { id = R.id.calendar_events_view_event_icons_text_bottom }

    /**
     * Inflated without attaching; it is added as a child in the init block below. It is hidden
     * whenever there are no participants or no room for one avatar.
     */
    private val personCollageView: PersonCollageLineView =
        LayoutInflater.from(context).inflate(
            R.layout.calendar_events_view_event_person_collage,
            this,
            false
        ) as PersonCollageLineView

    /**
     * Created lazily, on first access, when the init block installs it as the accessibility
     * delegate.
     */
    private val autoTestsAccessHelper: AutoTestsAccessHelper by lazy {
        AutoTestsAccessHelper()
    }

    /**
     * Top-right icon. It gets text and visibility only in the multiline measure, is always hidden
     * in one-line mode, and is drawn in onDraw.
     */
    internal val rightTopIconTextLayout: TextLayout

    /**
     * Sync icon. Configured like the top icon, but drawn in onDrawForeground over a
     * background-coloured circle.
     */
    private val syncIconTextLayout: TextLayout

    /**
     * Top and bottom gap around the description. getActualDescriptionVerticalMargin chooses
     * between this and the zero-length variant.
     */
    private var eventDescriptionVerticalMargin: Int = 0
    private var eventDescriptionZeroLengthVerticalMargin: Int = 0

    /**
     * Icon and text data stored by setData. They are pushed into the text layouts and the bottom
     * row only during measure, not when set.
     */
    private var syncIcon: Spannable? = null
    private var topIcon:  Spannable? = null
    private var bottomIcons:  List<Pair<Spannable, CalendarEventBridge.ElementPriority>>? = null
    private var bottomTexts:  List<Pair<Spannable, CalendarEventBridge.ElementPriority>>? = null

    /**
     * The view's own bounds in its parent, captured at the start of each onLayout.
     */
    private var leftPos = 0
    private var topPos = 0
    private var rightPos = 0
    private var bottomPos = 0

    /**
     * Set by onMeasure and read by onLayout, so layout must follow a measure that uses the current
     * data.
     */
    private var isOneLineView: Boolean = false
    private var isZeroLengthEvent: Boolean = false

    /**
     * Stays null until setData. While null, onMeasure treats the whole given height as visible.
     */
    private var eventGridPosition: EventGridPosition? = null
    /**
     * Set in the multiline measure when more than one line fits but the description uses fewer
     * lines than fit.
     */
    private var photosOnBottomLine: Boolean = false
    /**
     * Total participant count, which may exceed the number of avatars shown. Zero hides the
     * collage in both measure passes.
     */
    private var personCollageViewElementsCount = 0

    /**
     * This block runs after every property initializer above, so styleHolder and the child views
     * already exist here.
     */
    init {
        // ViewGroup skips onDraw by default; without this call the mark strip and top icon would
        // not be painted.
        setWillNotDraw(false)

        // Both icon layouts use the same style and ask for accurate width, because their width
        // feeds directly into the description width and icon positions.
        rightTopIconTextLayout = TextLayout.createTextLayoutByStyle(
            context,
            R.style.CalendarEventItemViewIconStyle,
            configure = {
                it.needHighWidthAccuracy = true
            }
        )

        syncIconTextLayout = TextLayout.createTextLayoutByStyle(
            context,
            R.style.CalendarEventItemViewIconStyle,
            configure = {
                it.needHighWidthAccuracy = true
            }
        )

        // Layout-editor preview: a sample lunch event with synchronisation in progress, so that
        // sample icons are available to show.
        if (isInEditMode) {
            val event = EventDto(
                UUID.randomUUID(),
                UUID.randomUUID(),
                UUID.randomUUID(),
                timeStart = Date(),
                timeEnd = Date()
            )
            event.type = EventType.LUNCH
            event.syncStatus = SyncStatus.SYNCHRONIZATION_IN_PROGRESS
            event.timeZone = 360
            // The same TIME_OFF colour serves as both the normal and the pressed background in the
            // preview.
            EventTypeColor.TIME_OFF.let {
                setEventBackgroundColor(
                    EventBackgroundParams(
                        backgroundColor = it.getBackgroundColor(context),
                        hoverBackgroundColor = it.getBackgroundColor(context),
                        eventMarkColor = it.getIconColor(context)
                    )
                )
            }
            // Only the normal top margin is set for the preview; the zero-length margin stays 0,
            // matching the sample event's equal start and end times.
            eventDescriptionVerticalMargin = getResources()
                .getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_events_event_description_top_padding)
            syncIcon = with(CalendarEventBridge) { event.getSyncIcon(context) }
            topIcon = with(CalendarEventBridge) { event.getTopIcon(context) }
            bottomIcons = with(CalendarEventBridge) { event.getIconsBottom(context) }
            bottomTexts = with(CalendarEventBridge) { event.getIconsTextBottom(context) }
        }

        // Children are drawn in the order they are added: the description first, then the bottom
        // row, then the collage on top.
        addViews(
            descriptionView,
            bottomIconsWithTextLayout,
            personCollageView
        )

        setAccessibilityDelegate(
            autoTestsAccessHelper
        )
    }

    /**
     * Declares that the content does not overlap, so the framework may apply alpha directly
     * instead of through an offscreen layer.
     */
    override fun hasOverlappingRendering(): Boolean = false

    /**
     * Этот метод необходимо использовать при подаче актуальных данных на вьюшку.
     * При вызове следует обратить внимание что requestLayout не вызывается в конце, поэтому при необходимости вызывать его явно.
     */
    fun setData(
        eventDtoUi: EventDtoUi,
        gridPosition: EventGridPosition,
        displayType: DisplayType?,
        personViewPool: PersonCollageLineViewPool,
        descriptionMargin: Int,
        descriptionZeroLengthTopMargin: Int
    ) {
        // Read by the next onMeasure to compute the visible height.
        eventGridPosition = gridPosition
        // Rebuilds the background selector and mark colour immediately, before any layout happens.
        setEventBackgroundColor(eventDtoUi.viewModel.backgroundParams)
        isZeroLengthEvent = eventDtoUi.zeroLengthEvent
        eventDescriptionVerticalMargin = descriptionMargin
        eventDescriptionZeroLengthVerticalMargin = descriptionZeroLengthTopMargin
        // The REGULAR display type shows the description with time; any other type, or null, shows
        // the plain description.
        descriptionView.setText(if (displayType == DisplayType.REGULAR) {
            eventDtoUi.viewModel.descriptionWithTime
        } else {
            eventDtoUi.viewModel.description
        })
        descriptionView.initZeroLength(isZeroLength = isZeroLengthEvent)
        syncIcon = eventDtoUi.viewModel.syncIcon
        topIcon = eventDtoUi.viewModel.topIcon
        bottomIcons = eventDtoUi.viewModel.bottomIcons
        bottomTexts = eventDtoUi.viewModel.bottomTexts
        // Early visibility for the bottom row. Both measure passes recompute it, and the one-line
        // pass also counts the sync and top icons.
        bottomIconsWithTextLayout.visibility =
            if (bottomIcons.isNullOrEmpty().not() || bottomTexts.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        colorsOfGeneralEvent = eventDtoUi.viewModel.colorsOfGeneralEvent
        // Runs last, after the texts and icons are stored, because it only touches the collage and
        // its element count.
        setupParticipants(
            eventDtoUi,
            personViewPool
        )
    }

    private fun addViews(vararg views: View) {
        views.forEach { view ->
            addView(view)
        }
    }

    /**
     * A null meetingInfo sets the count to 0, so measure hides the collage. Otherwise at most
     * MAX_VISIBLE_PARTICIPANTS people get avatars, and the manager also receives participantCount.
     * For example, participantCount 10 with 3 listed entries gives 3 avatars and a stored count of
     * 10. A new manager is built on each call, backed by the shared pool.
     */
    private fun setupParticipants(
        eventDtoUi: EventDtoUi,
        personViewPool: PersonCollageLineViewPool
    ) {
        with(eventDtoUi.viewModel.meetingInfo) {
            if (this == null) {
                personCollageViewElementsCount = 0
            } else {
                val visibleCount = participantInfo.size.coerceAtMost(MAX_VISIBLE_PARTICIPANTS)
                // общее число участников может превышать размер полученного списка
                personCollageViewElementsCount = max(participantCount.toInt(), participantInfo.size)
                EventViewPersonCollageManager(personViewPool).apply {
                    setDataList(
                        participantInfo.take(visibleCount).map { participant ->
                            createParticipantData(
                                participant
                            )
                        },
                        participantCount.toInt()
                    )

                    applyToView(
                        personCollageView
                    )
                }
            }
        }
    }

    /**
     * Builds stub initials from a single letter. The last-name letter is used only when the first
     * name is empty; for example, an empty first name with last name "K…" gives ("K", ""). A
     * default photo yields no URL, so only initials are shown.
     */
    private fun createParticipantData(participant: ParticipantInfo): PersonData {
        val firstNameInitial = participant.firstName.take(1)
        val lastNameInitial = if (firstNameInitial.isEmpty()) participant.lastName.take(1) else ""

        val avatarUrl = if (!ProfileUtils.isDefaultAvatar(participant.photo)) {
            // The requested photo size is the same dimension used as the collage's exact height in
            // measure.
            UrlUtils.getPhotoUrlById(
                participant.photo,
                resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_events_event_person_photo_size)
            )
        } else {
            null
        }

        return PersonData(
            photoUrl = avatarUrl,
            initialsStubData = InitialsStubData.InitialsHelper.createByNameParts(
                lastNameInitial,
                firstNameInitial
            )
        )
    }

    /**
     * The framework has already drawn the background before this runs; children are drawn after
     * it, so anything painted here can end up under the description.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // рисуем иконку справа сверху
        rightTopIconTextLayout.draw(canvas)

        // рисуем цветную метку слева
        canvas.drawRect(
            0f,
            styleHolder.eventSpacing.toFloat(),
            styleHolder.markWidth.toFloat(),
            height.toFloat() - styleHolder.eventSpacing,
            markPaint
        )
    }

    /**
     * Foreground drawing follows the children, so the sync icon and colour marks stay above the
     * description.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)

        // The icon is skipped when the description is narrower than it. The filled circle has a
        // radius of 0.6 of the icon width (a 20 px icon gives a 12 px radius) and hides the text
        // underneath.
        if (syncIconTextLayout.isVisible && descriptionView.measuredWidth >= syncIconTextLayout.width) {

            syncIconPaint.color = eventBackgroundParams.backgroundColor

            canvas.drawCircle(
                (syncIconTextLayout.left + (syncIconTextLayout.width / 2f)),
                (syncIconTextLayout.top + (syncIconTextLayout.height / 2f)),
                syncIconTextLayout.width * 0.6f,
                syncIconPaint
            )

            // рисуем иконку синхронизации
            syncIconTextLayout.draw(canvas)
        }

        // Marks run from the right margin leftwards, each offset by mark width plus
        // colorsOfGeneralEventsMarkTopOffset. For example, with width 200, margin 8, mark width 6
        // and offset 2: mark 0 spans 186–192, and mark 1 spans 178–184.
        colorsOfGeneralEvent.forEachIndexed { index, colorOfGeneralEvent ->
            eventsFromSeveralCalendarsMarksPaint.color = colorOfGeneralEvent

            val offset = (
                index * (
                    styleHolder.colorsOfGeneralEventMarkWidth +
                        styleHolder.colorsOfGeneralEventsMarkTopOffset
                    )
                )

            val positionRight = width - styleHolder.horizontalMarginNormal - offset

            // A mark whose left edge would pass the left margin is skipped. Later indices have
            // larger offsets, so they are skipped as well.
            if (positionRight - styleHolder.colorsOfGeneralEventMarkWidth < styleHolder.horizontalMarginNormal) {
                return@forEachIndexed
            }

            val positionLeft = positionRight - styleHolder.colorsOfGeneralEventMarkWidth
            val positionTop = styleHolder.colorsOfGeneralEventsMarkTopOffset.toFloat()
            val positionBottom = (
                styleHolder.colorsOfGeneralEventsMarkTopOffset +
                    styleHolder.colorsOfGeneralEventMarkHeight
                ).toFloat()

            canvas.drawRect(
                positionLeft.toFloat(),
                positionTop,
                positionRight.toFloat(),
                positionBottom,
                eventsFromSeveralCalendarsMarksPaint
            )
        }
    }

    /**
     * The parameters are ignored; the mode chosen in the last onMeasure decides which layout pass
     * runs.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        leftPos = getLeft()
        topPos = getTop()
        rightPos = getRight()
        bottomPos = getBottom()

        if (isOneLineView) performLayoutAsOneLine() else performLayoutAsMultiline()
    }

    /**
     * Spec modes are ignored; only the sizes are used, and the view always reports exactly those
     * sizes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val height = MeasureSpec.getSize(heightMeasureSpec)

        // The visible event height is obtained by passing lastRowOfVisibleArea through Utils.remap
        // with the grid's firstRow..lastRow range and 0..height, then rounding up with ceil.
        // Without a grid position, the full height is used.
        val eventHeight = eventGridPosition?.let { eventGridPosition ->
            ceil(
                with(Utils) { eventGridPosition.lastRowOfVisibleArea.toFloat().remap(
                    eventGridPosition.firstRow.toFloat(),
                    eventGridPosition.lastRow.toFloat(),
                    0f,
                    height.toFloat()
                ) }
            ).toInt()
        } ?: run {
            height
        }

        // The vertical margin is subtracted twice, once for the top and once for the bottom. The
        // description reports how many lines fit in what remains.
        val availableLinesCount =
            descriptionView.availableLinesForHeight(eventHeight - getActualDescriptionVerticalMargin() * 2)

        // At most one fitting line switches to one-line mode, where all icons move into the bottom
        // row.
        when {
            availableLinesCount <= 1 -> {
                isOneLineView = true
                performMeasureAsOneLine(widthMeasureSpec, eventHeight - getActualDescriptionVerticalMargin() * 2)
            }

            else -> {
                isOneLineView = false
                performMeasureAsMultiline(
                    widthMeasureSpec,
                    eventHeight - getActualDescriptionVerticalMargin() * 2,
                    availableLinesCount
                )
            }
        }

        // The measured size stays at the full spec size even when eventHeight is smaller; only the
        // children are limited to the visible part.
        setMeasuredDimension(width, height)
    }

    /**
     * Отступ между краем описания события и рамкой
     */
    private fun getActualDescriptionVerticalMargin() = when {
        isZeroLengthEvent -> eventDescriptionZeroLengthVerticalMargin
        else -> eventDescriptionVerticalMargin
    }

    /**
     * Multiline measure: it configures the top and sync icons, fills the bottom row, sizes the
     * description next to the top icon, and then fits the collage beside the bottom row.
     */
    @Suppress("MagicNumber")
    private fun performMeasureAsMultiline(
        widthMeasureSpec: Int,
        visibleDescriptionPartHeight: Int,
        availableDescriptionLinesForHeight: Int
    ) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // выставляем параметры по умолчанию
        val unspecifiedSpec = makeUnspecifiedSpec()

        val leftMargin = styleHolder.horizontalMarginNormal

        val availableWidth = widthSize - styleHolder.horizontalMarginNormal

        // устанавливаем текст для rightTopIconTextLayout
        rightTopIconTextLayout.configure {
            // A null icon becomes empty text with visibility off, so a later layout or draw finds
            // nothing to show.
            it.text = topIcon ?: ""
            it.isVisible = topIcon.isNullOrEmpty().not()
        }

        syncIconTextLayout.configure {
            it.text = syncIcon ?: ""
            it.isVisible = syncIcon.isNullOrEmpty().not()
        }

        // isZeroLengthEvent is passed as false here regardless of the event; only the one-line
        // pass forwards the real flag.
        bottomIconsWithTextLayout.addElements(
            icons = bottomIcons,
            texts = bottomTexts,
            isZeroLengthEvent = false
        )

        // Recomputed because measure can run again without a new setData, for example after the
        // one-line pass changed it.
        bottomIconsWithTextLayout.visibility =
            if (bottomIcons.isNullOrEmpty().not() || bottomTexts.isNullOrEmpty().not()) View.VISIBLE else View.GONE

        // если иконка не помещается, то устанавливаем ему GONE
        if (rightTopIconTextLayout.isVisible && widthSize - styleHolder.horizontalMarginNormal * 3 < rightTopIconTextLayout.width) {
            rightTopIconTextLayout.configure { layoutParams ->
                layoutParams.isVisible = false
            }
        }

        // рассчитываем доступную ширину для текста
        val widthForDescription = (
            if (rightTopIconTextLayout.isVisible) {
                availableWidth - (styleHolder.horizontalMarginNormal + rightTopIconTextLayout.width)
            } else {
                availableWidth
            }
            ) - leftMargin

        // измеряем визуальные блоки
        descriptionView.measure(
            makeAtMostSpec(
                widthForDescription.coerceAtLeast(0)
            ),
            MeasureSpec.makeMeasureSpec(
                visibleDescriptionPartHeight,
                MeasureSpec.EXACTLY
            )
        )

        // Uses the line count from the just-finished measure of the description, so this must
        // follow that measure.
        val descriptionLinesCount = descriptionView.actualLinesCount()
        photosOnBottomLine =
            availableDescriptionLinesForHeight > 1 && descriptionLinesCount < availableDescriptionLinesForHeight

        // The bottom row may use the whole width between the two horizontal margins, independent
        // of the description width.
        bottomIconsWithTextLayout.measure(
            makeAtMostSpec(
                widthSize - styleHolder.horizontalMarginNormal * 2
            ),
            unspecifiedSpec
        )

        // The first measure is a trial at the remaining width; the collage is kept only if more
        // than one avatar's minimum width fits, and is then measured again at that width.
        if (personCollageViewElementsCount > 0) {
            val space = widthSize - styleHolder.horizontalMarginNormal * 2 - bottomIconsWithTextLayout.measuredWidth

            personCollageView.measure(
                makeAtMostSpec(space.coerceAtLeast(0)),
                makeExactlySpec(resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_events_event_person_photo_size))
            )

            if (space > personCollageView.getMinRequiredWidth(1)) {
                personCollageView.visibility = View.VISIBLE

                personCollageView.measure(
                    makeAtMostSpec(
                        widthSize - styleHolder.horizontalMarginNormal * 2 - bottomIconsWithTextLayout.measuredWidth
                    ),
                    makeExactlySpec(resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_events_event_person_photo_size))
                )
            } else {
                personCollageView.visibility = View.GONE
            }
        } else {
            personCollageView.visibility = View.GONE
        }
    }

    /**
     * One-line measure: the top and sync icons are hidden and re-added to the bottom row as icons,
     * and the description takes the full inner width.
     */
    @Suppress("MagicNumber")
    private fun performMeasureAsOneLine(widthMeasureSpec: Int, visibleDescriptionPartHeight: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // выставляем параметры по умолчанию
        val unspecifiedSpec = makeUnspecifiedSpec()

        val leftMargin = styleHolder.horizontalMarginNormal
        val rightMargin = styleHolder.horizontalMarginNormal

        // скрываем верхние иконки, они выводятся в нижней строке
        rightTopIconTextLayout.configure {
            it.isVisible = false
        }

        syncIconTextLayout.configure {
            it.isVisible = false
        }

        // Order of the merged icons: the sync icon with LOW priority, then the stored bottom
        // icons, then the top icon with HIGH priority.
        val icons = mutableListOf<Pair<Spannable, CalendarEventBridge.ElementPriority>>()

        syncIcon?.let {
            icons.add(
                Pair(it, CalendarEventBridge.ElementPriority.LOW)
            )
        }

        bottomIcons?.let {
            icons.addAll(
                it
            )
        }

        topIcon?.let {
            icons.add(
                Pair(it, CalendarEventBridge.ElementPriority.HIGH)
            )
        }

        // Unlike the multiline pass, this one forwards the real zero-length flag to the bottom
        // row.
        bottomIconsWithTextLayout.addElements(
            icons = icons,
            texts = bottomTexts,
            isZeroLengthEvent = isZeroLengthEvent
        )

        bottomIconsWithTextLayout.visibility =
            if (icons.isEmpty().not() || bottomTexts.isNullOrEmpty().not()) View.VISIBLE else View.GONE

        // рассчитываем доступную ширину для текста
        val widthForDescription = (widthSize - leftMargin) - rightMargin

        // измеряем визуальные блоки
        descriptionView.measure(
            makeExactlySpec(
                widthForDescription
            ),
            makeExactlySpec(
                visibleDescriptionPartHeight
            )
        )

        bottomIconsWithTextLayout.measure(
            makeAtMostSpec(widthForDescription.coerceAtLeast(0)),
            unspecifiedSpec
        )

        // Same trial-then-remeasure rule as the multiline pass, with the space measured from the
        // description width minus the bottom row.
        if (personCollageViewElementsCount > 0) {
            val space = widthForDescription - bottomIconsWithTextLayout.measuredWidth

            personCollageView.measure(
                makeAtMostSpec(space),
                makeExactlySpec(
                    resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_events_event_person_photo_size)
                )
            )

            if (space > personCollageView.getMinRequiredWidth(count = 1)) {
                personCollageView.visibility = View.VISIBLE

                personCollageView.measure(
                    makeAtMostSpec(widthForDescription - bottomIconsWithTextLayout.measuredWidth),
                    makeExactlySpec(resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_events_event_person_photo_size))
                )
            } else {
                personCollageView.visibility = View.GONE
            }
        } else {
            personCollageView.visibility = View.GONE
        }
    }

    /**
     * Multiline layout. The description is placed at the left margin below the vertical margin;
     * the top icon goes to its right, the sync icon overlaps its right edge, and the collage and
     * bottom row sit at its bottom, right-aligned.
     */
    @Suppress("MagicNumber")
    private fun performLayoutAsMultiline() {
        // The full measured width stays drawable here; the one-line pass narrows it to make room
        // for the bottom row.
        descriptionView.availableDrawWidth = descriptionView.measuredWidth.toFloat()
        descriptionView.layout(
            styleHolder.horizontalMarginNormal,
            getActualDescriptionVerticalMargin(),
            (styleHolder.horizontalMarginNormal) + descriptionView.measuredWidth,
            getActualDescriptionVerticalMargin() + descriptionView.measuredHeight
        )

        var rectLeft = descriptionView.measuredWidth
        var rectBottom: Int = descriptionView.measuredHeight

        if (rightTopIconTextLayout.isVisible) {
            rightTopIconTextLayout.layout(
                descriptionView.right + styleHolder.horizontalMarginNormal,
                getActualDescriptionVerticalMargin()
            )
        }

        // The sync icon is right-aligned to the description's right edge, and shifted right by
        // half a margin when the top icon is visible. For example, right 60, icon width 20 and
        // margin 8 give a left edge of 44.
        if (syncIconTextLayout.isVisible) {
            syncIconTextLayout.layout(
                descriptionView.right - (syncIconTextLayout.width -
                    (
                        if (rightTopIconTextLayout.isVisible) {
                            styleHolder.horizontalMarginNormal / 2
                        } else {
                            0
                        }
                        )),
                descriptionView.top
            )
        }

        val descriptionBottom = descriptionView.bottom

        // Both branches take the description's bottom, so the collage and bottom row align to the
        // description's bottom in either case.
        val actualBottom =
            if (photosOnBottomLine) minOf(
                descriptionBottom,
                descriptionView.bottom
            ) else descriptionBottom

        // The right edge for right-aligned children sits one horizontal margin inside the view's
        // width.
        val rightMargin = width - styleHolder.horizontalMarginNormal

        // фотографии участников
        if (personCollageView.visibility == View.VISIBLE) {
            personCollageView.layout(
                rightMargin - personCollageView.measuredWidth,
                actualBottom - personCollageView.measuredHeight,
                rightMargin,
                actualBottom
            )
        }

        // иконки снизу
        if (bottomIconsWithTextLayout.visibility == View.VISIBLE) {
            // Aligns the bottom row's baseline to the description's bottom, and limits it so it
            // never extends below the description.
            val baseLine = bottomIconsWithTextLayout.getBaseline()

            val h = (descriptionBottom - baseLine) + bottomIconsWithTextLayout.measuredHeight

            val bottom = minOf(
                h,
                descriptionView.bottom
            )

            val additionalBottomWithIconsPadding = styleHolder.additionalBottomWithIconsPadding

            // With a visible collage, the row ends additionalBottomWithIconsPadding before the
            // collage's left edge; otherwise it ends one margin before the view's right edge.
            val right = when (personCollageView.visibility) {
                View.VISIBLE -> personCollageView.left
                else -> this.width
            }.minus(
                when (personCollageView.visibility) {
                    View.VISIBLE -> additionalBottomWithIconsPadding
                    else -> styleHolder.horizontalMarginNormal
                }
            )

            val left = right - bottomIconsWithTextLayout.measuredWidth

            bottomIconsWithTextLayout.layout(
                left,
                bottom - bottomIconsWithTextLayout.measuredHeight,
                right,
                bottom
            )

            // These values feed the clip rectangle below. rectLeft already subtracts one margin,
            // and the rectangle subtracts another, because the description itself starts one
            // margin in.
            rectLeft = bottomIconsWithTextLayout.left - styleHolder.horizontalMarginNormal
            rectBottom = bottomIconsWithTextLayout.bottom
        }

        // The path is reset on every layout. When the bottom row is visible, it gets a rectangle
        // running from one margin left of the row, at the row's top in description coordinates, to
        // the description's bottom-right corner.
        descriptionView.modifyClipPath {
            it.reset()

            if (bottomIconsWithTextLayout.visibility == View.VISIBLE) {
                it.addRect(
                    RectF(
                        (rectLeft - styleHolder.horizontalMarginNormal).toFloat(),

                        rectBottom - descriptionView.top - bottomIconsWithTextLayout.measuredHeight.toFloat(),

                        descriptionView.measuredWidth.toFloat(),
                        descriptionView.measuredHeight.toFloat()
                    ),
                    Path.Direction.CW
                )
            }
        }
    }

    /**
     * One-line layout. Everything is aligned to the description's baseline, with the collage at
     * the right edge and the bottom row to its left.
     */
    @Suppress("MagicNumber")
    private fun performLayoutAsOneLine() {
        val leftMargin = styleHolder.horizontalMarginNormal

        descriptionView.layout(
            leftMargin,
            getActualDescriptionVerticalMargin(),
            leftMargin + descriptionView.measuredWidth,
            getActualDescriptionVerticalMargin() + descriptionView.measuredHeight
        )

        // The baseline in this view's coordinates: the description's baseline plus its top offset.
        val baseLine = getActualDescriptionVerticalMargin() +
            descriptionView.getBaseline()

        if (personCollageView.visibility == View.VISIBLE) {
            // The collage's bottom is placed personCollageViewOffset below the text baseline.
            val bottom = baseLine + styleHolder.personCollageViewOffset

            personCollageView.layout(
                descriptionView.right - personCollageView.measuredWidth,
                bottom - personCollageView.measuredHeight,
                descriptionView.right,
                bottom
            )
        }

        if (bottomIconsWithTextLayout.visibility == View.VISIBLE) {
            // Baseline-aligns the row and keeps its bottom within the description. For example,
            // baseline 30, row baseline 12 and row height 16 give bottom 34 and top 18.
            val bottom = (baseLine - bottomIconsWithTextLayout.getBaseline() +
                bottomIconsWithTextLayout.measuredHeight)
                .coerceAtMost(
                    descriptionView.bottom
                )

            val right = when (personCollageView.visibility) {
                View.VISIBLE -> personCollageView.left - styleHolder.additionalBottomWithIconsPadding
                else -> descriptionView.right
            }

            val left = right - bottomIconsWithTextLayout.measuredWidth

            bottomIconsWithTextLayout.layout(
                left,
                bottom - bottomIconsWithTextLayout.measuredHeight,
                right,
                bottom
            )
        }

        // Reset on every layout. When the bottom row is visible, a full-height rectangle from one
        // margin left of the row to the description's right edge is added to the path.
        descriptionView.modifyClipPath {
            it.reset()

            if (bottomIconsWithTextLayout.visibility == View.VISIBLE) {
                it.addRect(
                    RectF(
                        (bottomIconsWithTextLayout.left - styleHolder.horizontalMarginNormal).toFloat(),
                        0f,
                        descriptionView.measuredWidth.toFloat(),
                        descriptionView.measuredHeight.toFloat()
                    ),
                    Path.Direction.CW
                )
            }
        }

        // The text may be drawn up to the bottom row if it is visible, otherwise up to the
        // collage, otherwise across the full measured width.
        val availableDrawWidth = when {
            bottomIconsWithTextLayout.visibility == View.VISIBLE -> bottomIconsWithTextLayout.left - descriptionView.left
            personCollageView.visibility == View.VISIBLE -> personCollageView.left - descriptionView.left
            else -> descriptionView.measuredWidth
        }

        descriptionView.availableDrawWidth = availableDrawWidth.toFloat()
    }

    /**
     * Two layers: a colour fill inset by eventSpacing, and the shared border inset by eventSpacing
     * plus half the stroke so that the whole stroke lies within the fill. For example, spacing 2
     * and stroke 1 give 2.5, which truncates to 2.
     */
    private fun makeLayer(@ColorInt backgroundColor: Int): Drawable {
        val layers = arrayOf<Drawable>(
            ColorDrawable(backgroundColor),
            borderDrawable
        )

        return LayerDrawable(layers).apply {
            setLayerInset(
                0,
                styleHolder.eventSpacing,
                styleHolder.eventSpacing,
                styleHolder.eventSpacing,
                styleHolder.eventSpacing
            )
            setLayerInset(
                1,
                (styleHolder.eventSpacing + borderDrawable.paint.strokeWidth / 2).toInt(),
                (styleHolder.eventSpacing + borderDrawable.paint.strokeWidth / 2).toInt(),
                (styleHolder.eventSpacing + borderDrawable.paint.strokeWidth / 2).toInt(),
                (styleHolder.eventSpacing + borderDrawable.paint.strokeWidth / 2).toInt()
            )
        }
    }

    /**
     * The border colour is derived from the normal background and is used for both states. The
     * pressed state is added first, because the empty state set matches every state and a
     * StateListDrawable uses the first match.
     */
    private fun makeSelector(backgroundColor: Int, backgroundColorOnHover: Int): StateListDrawable {
        borderDrawable.paint.color = EventColoringUtils.colorizeEventBorder(backgroundColor)

        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), makeLayer(backgroundColorOnHover))
            addState(IntArray(0), makeLayer(backgroundColor))
        }
    }

    /**
     * Stores the parameters for the sync-icon circle, replaces the background drawable, and
     * invalidates so that onDraw repaints the mark with its new colour.
     */
    private fun setEventBackgroundColor(eventBackgroundParams: EventBackgroundParams) {
        this.eventBackgroundParams = eventBackgroundParams

        background = makeSelector(
            eventBackgroundParams.backgroundColor,
            eventBackgroundParams.hoverBackgroundColor
        )

        markPaint.color = eventBackgroundParams.eventMarkColor

        invalidate()
    }

    /**
     * Puts a JSON object into the node text, with the key "rightIcons" holding the top-right icon
     * text, or an empty string while that icon is hidden.
     */
    inner class AutoTestsAccessHelper : View.AccessibilityDelegate() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            val jsonObject = JSONObject()

            layouts.forEach { entry ->
                val text = entry.value.invoke()
                jsonObject.put(
                    entry.key,
                    when (rightTopIconTextLayout.isVisible) {
                        true -> text
                        false -> ""
                    }.toString()
                )
            }

            info.text = jsonObject.toString()
        }

        /**
         * Lazy, so the map is built on the first accessibility query; each entry reads the
         * layout's current text when invoked.
         */
        private val layouts by lazy {
            mapOf<String, () -> CharSequence>(
                "rightIcons" to {
                    rightTopIconTextLayout.text
                }
            )
        }
    }

    companion object {
        /**
         * Upper limit on avatars passed to the collage; the stored element count can still be
         * larger.
         */
        private const val MAX_VISIBLE_PARTICIPANTS = 4
    }
}
