/*
 * Shows a collapsible header that switches between a banner mode and a plain toolbar mode, driven
 * by setBannerData, which stores the texts and banner and then either applies or resets the banner
 * look. In banner mode the bar takes the banner's dominant color, a transparent toolbar tinted by
 * isDarkTheme, the banner height and an optional gradient, and it turns on nested scrolling in
 * WebinarAppBarLayoutBehavior with an offset listener that fades the banner. The toolbar's left
 * text follows isShowedTitleInToolbar, which a scroll listener updates through onScrollToView. The
 * status bar is driven through WebinarStatusBarChangeListener from both bannerVM and isShowed, and
 * these two values are kept in the saved-state Bundle.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.webinarbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.GradientShaderFactory
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.meetings_common.landing.BannerSize
import ru.gardetra.sbis.meetings_common.landing.BannerVM
import ru.gardetra.sbis.meetings_common.ui.views.EventBannerView

public class WebinarAppBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppBarLayout(context, attrs), ScrollToViewHandler {

    private lateinit var collapsingLayout: CollapsingToolbarLayout
    private lateinit var toolbar: Toolbar
    private lateinit var bannerImage: EventBannerView
    private lateinit var gradientView: View
    /**
     * A single listener is kept, and addOnStatusBarChangeListener replaces any earlier one; status
     * bar calls do nothing while it is null.
     */
    private var statusBarListener: WebinarStatusBarChangeListener? = null
    /**
     * Non-null only while the banner alpha listener is registered, so it serves as the flag that
     * keeps registration to one instance.
     */
    private var bannerOffsetListener: OnOffsetChangedListener? = null
    /**
     * Header color from the global toolbar style, put back on the toolbar when banner mode is
     * reset.
     */
    @ColorInt
    private val defaultToolbarColor = BackgroundColor.HEADER.getValue(
        ThemeContextBuilder(context, R.attr.globalToolbarStyle).build()
    )
    private var bannerVM: BannerVM? = null
    /**
     * With a banner set, the status bar becomes transparent only while this is true.
     */
    private var isShowed = true
    private var isShowedTitleInToolbar = false
    private var eventNameText: String = ""
    /**
     * Cleared whenever a banner is set, so in banner mode the toolbar shows text only once the
     * title flag is on.
     */
    private var eventSimpleText: String = ""

    /**
     * Выполняет поиск и связывание внутренних view.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The !! makes inflation fail at once if any of these four children is missing from the
        // layout, and later methods assume all four are set.
        collapsingLayout = findViewById<CollapsingToolbarLayout>(ru.gardetra.sbis.meeting.R.id.meeting_collapsing_layout)!!
        toolbar = findViewById<Toolbar>(ru.gardetra.sbis.meeting.R.id.meeting_toolbar)!!
        bannerImage = findViewById<EventBannerView>(ru.gardetra.sbis.meeting.R.id.meeting_banner_view)!!
        gradientView = findViewById<View>(ru.gardetra.sbis.meeting.R.id.meeting_gradient_view)!!
    }

    /**
     * Восстановление состояния.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a Bundle in the form written by onSaveInstanceState is handled; the title texts are
        // not part of it.
        if (state is Bundle) {
            bannerVM = state.getParcelable(BANNER_STATE)
            bannerVM?.run(::setBannerMode)
            // setShowed also calls updateStatusBar, so the status bar matches the restored banner
            // and visibility.
            setShowed(state.getBoolean(SHOWED_STATE))
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE))
        }
    }

    /**
     * Сохранение состояния.
     */
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable(SUPER_STATE, super.onSaveInstanceState())
            putBoolean(SHOWED_STATE, isShowed)
            putParcelable(BANNER_STATE, bannerVM)
        }
    }

    /**
     * Обработчик для отслеживания появления view на экране.
     * @param isShowedTitleInToolbar Признак того, что вью скрылось за пределами видимости.
     */
    override fun onScrollToView(isShowedTitleInToolbar: Boolean) {
        // The toolbar text is rewritten only when the flag flips, so repeated scroll callbacks
        // with the same value do no work.
        val isChanged = this.isShowedTitleInToolbar != isShowedTitleInToolbar
        this.isShowedTitleInToolbar = isShowedTitleInToolbar
        if (isChanged) {
            showTitleOnToolbar()
        }
    }

    /**
     * Подготовка состояния баннера.
     * @param banner Информация о баннере.
     */
    private fun setBannerMode(banner: BannerVM) {
        setBackgroundColor(banner.dominantColor)
        // updateStatusBar reads the bannerVM field, so callers must assign it before this runs, as
        // setBannerData and onRestoreInstanceState do.
        updateStatusBar()
        applyDarkTheme(banner.isDarkTheme)
        setToolbarColor(Color.TRANSPARENT)

        // The height is changed and the params are then assigned back so that the view relayouts
        // with the new height.
        collapsingLayout.layoutParams.apply {
            height = BannerSize.take(banner.bannerSize, context)
        }.also {
            collapsingLayout.layoutParams = it
        }

        bannerImage.run {
            visibility = View.VISIBLE
            setBackgroundColor(banner.dominantColor)
            setBannerUrl(banner.imageUri)
        }

        gradientView.run {
            visibility = if (!banner.hasGradient) View.GONE else View.VISIBLE
            background = createGradientDrawable(banner.gradientColor)
        }
        // The bar is expanded only when scrolling was off, so a repeated banner call keeps the
        // bar's current scroll position.
        if (!isAppBarExpandEnabled()) {
            setExpanded(true, true)
            setAppBarExpandEnabled(true)
        }
        initOffsetListener()
    }

    /**
     * Сброс состояния баннера.
     */
    fun resetBannerMode() {
        // bannerVM is not cleared here; setBannerData has already set it to null before calling
        // this.
        setToolbarColor(defaultToolbarColor)
        resetUIStateIfNeed()
        // The status bar is reset directly, whatever the value of isShowed.
        statusBarListener?.resetStatusBar()
    }

    /**
     * Повторно применяет сохранённые данные баннера и заголовков.
     */
    fun restoreState() {
        // If a banner is stored, the simple text passed here is cleared again inside
        // setBannerData.
        setBannerData(bannerVM, eventNameText, eventSimpleText)
    }

    /**
     * Установка состояние видимости view.
     * @param isShowed Признак видимости view.
     */
    fun setShowed(isShowed: Boolean) {
        this.isShowed = isShowed
        updateStatusBar()
    }

    fun isShowed() = isShowed
    fun isShowedTitleInToolbar() = isShowedTitleInToolbar
    /**
     * Only stores the flag; the toolbar text changes on the next showTitleOnToolbar or
     * setBannerData call.
     */
    fun setShowedTitleInToolbar(isShowedTitleInToolbar: Boolean) {
        this.isShowedTitleInToolbar = isShowedTitleInToolbar
    }

    /**
     * Добавляет слушатель Изменения цвета статусбара.
     * @param statusBarListener Слушатель.
     */
    fun addOnStatusBarChangeListener(statusBarListener: WebinarStatusBarChangeListener) {
        this.statusBarListener = statusBarListener
    }

    /**
     * Обновляет цвет статусбара.
     */
    fun updateStatusBar() {
        if (bannerVM != null && isShowed) {
            // The light flag is the inverse of the banner theme, so a dark banner gives isLight
            // false, matching the white toolbar tint.
            statusBarListener?.setStatusBarColor(Color.TRANSPARENT, !bannerVM?.isDarkTheme!!)
        } else {
            statusBarListener?.resetStatusBar()
        }
    }

    /**
     * Устанавливает фоновый цвет для шапки.
     */
    private fun setToolbarColor(@ColorInt color: Int) {
        toolbar.setMainColor(color)
    }

    /**
     * Устанавливает данные баннера и текст тулбара.
     * @param bannerVM Информация о баннере.
     * @param eventSimpleText Тект тулбара.
     */
    fun setBannerData(bannerVM: BannerVM?, eventNameText: String, eventSimpleText: String) {
        // The event name is always stored, but the simple text is kept only when there is no
        // banner.
        this.eventNameText = eventNameText
        this.bannerVM = bannerVM
        if (bannerVM != null) {
            this.eventSimpleText = ""
            setBannerMode(bannerVM)

        } else {
            this.eventSimpleText = eventSimpleText
            resetBannerMode()
        }
        // Runs after the mode switch so that the text matches the current title flag and the
        // simple text just stored.
        showTitleOnToolbar()
    }

    /**
     * Устанавливает цвет элементов тулбара в зависимости от темы.
     */
    private fun applyDarkTheme(isDarkTheme: Boolean) {
        // White for a dark banner and black otherwise, applied to both icons and the left text.
        val color = ContextCompat.getColor(
            context, if (isDarkTheme) R.color.text_color_white else R.color.text_color_black_1
        )
        toolbar.run {
            rightIcon1.setTextColor(color)
            leftIcon.setTextColor(color)
            leftText.setTextColor(color)
        }
    }

    /**
     * Отображение заголовка на тулбаре.
     */
    fun showTitleOnToolbar() {
        // Example: with the flag true the event name is shown; with it false in banner mode the
        // cleared simple text is shown.
        toolbar.leftText.text = if (isShowedTitleInToolbar) eventNameText else eventSimpleText
    }

    /**
     * Возвращает текущее состояние шапки.
     */
    private fun isAppBarExpandEnabled(): Boolean = behaviour.isNestedScrollEnabled()

    /**
     * Возвращает поведение шапки.
     */
    private val behaviour: WebinarAppBarLayoutBehavior
        get() = (layoutParams as CoordinatorLayout.LayoutParams).behavior as WebinarAppBarLayoutBehavior

    /**
     * Устанавливает поведение шапки.
     */
    private fun setAppBarExpandEnabled(enabled: Boolean) {
        // Decides whether list scrolling may collapse or expand the bar, through the behavior's
        // onStartNestedScroll.
        behaviour.setNestedScrollEnabled(enabled)
    }

    /**
     * Инициализация слушателя изменения поведения.
     */
    private fun initOffsetListener() {
        if (bannerOffsetListener == null) {
            bannerOffsetListener = OnOffsetChangedListener { layout, _ ->
                val toolbarOffsetPercent = Math.abs(layout.y / layout.totalScrollRange)
                // Example: y = -150 with totalScrollRange 300 gives 0.5 and alpha 0.875; fully
                // collapsed, alpha goes down to 0.75.
                bannerImage.alpha = 1 - (toolbarOffsetPercent / 4)
            }
            addOnOffsetChangedListener(bannerOffsetListener)
        }
    }

    /**
     * Отключение слушателя изменения поведения.
     */
    private fun releaseOffsetListener() {
        if (bannerOffsetListener != null) {
            removeOnOffsetChangedListener(bannerOffsetListener)
            // Nulling the field lets the next banner mode register a new listener.
            bannerOffsetListener = null
        }
    }

    private fun resetUIStateIfNeed() {
        // Runs only if banner mode had enabled scrolling: it hides the banner views and collapses
        // the bar without animation, then blocks nested scrolls.
        if (isAppBarExpandEnabled()) {
            bannerImage.visibility = View.GONE
            gradientView.visibility = View.GONE
            setExpanded(false, false)
            setAppBarExpandEnabled(false)
            releaseOffsetListener()
        }
    }

    /**
     * Создание градиентного переходка.
     */
    private fun createGradientDrawable(@ColorInt centerColor: Int): Drawable {
        // The gradient comes from GradientShaderFactory built on the given color, and RectShape
        // fills the whole view bounds.
        return PaintDrawable().apply {
            shape = RectShape()
            GradientShaderFactory(centerColor).let { setShaderFactory(it) }
        }
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState, so they must match in
     * both.
     */
    companion object {
        private const val SUPER_STATE = "superState"
        private const val SHOWED_STATE = "showedState"
        private const val BANNER_STATE = "bannerState"
    }
}
