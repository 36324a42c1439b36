/*
 * Connects the person-card fragment layout to an MVIKotlin view. A diff renderer updates only the
 * view groups whose part of Model changed: the activity status, the toolbar, the stub and the
 * loaded flag. The init block runs once at construction and wires click listeners that dispatch
 * Event values. Views reached with ?. may be absent from the inflated layout and are skipped when
 * null. isTablet and isLandscapeMode choose back-button handling, image height and status text
 * colors, and a window-insets delegate pads the stub container below the status bar.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarContent
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getMargins
import ru.gardetra.sbis.employee_common.utils.createAppBarColorModelForPersonImage
import ru.gardetra.sbis.employee_common.utils.loadAndSetPersonView
import ru.gardetra.sbis.employee_common.utils.setLayoutHeight
import ru.gardetra.sbis.employee_common.utils.setPersonImagePlaceholder
import ru.gardetra.sbis.employee_common.utils.visibleOrGone
import ru.gardetra.sbis.person_card.databinding.PersonCardFragmentBinding
import ru.gardetra.sbis.person_card.databinding.PersonCardStubContainerBinding
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView.Event
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView.Model
import ru.gardetra.sbis.person_card.features.utils.setActivityStatusImage
import ru.gardetra.sbis.person_card.features.utils.setShadowColor
import ru.gardetra.sbis.person_card.features.utils.setTextColorTheme
import ru.gardetra.sbis.sabyfonts.SabyIcon
import kotlin.math.min

/**
 * Реализация [PersonCardView].
 *
 * @property view корневой view, из которого в дальнейшем будет извлекаться его дочерний [binding]
 * @property isTablet признак отображения Карточки на прашнетах
 * @property isLandscapeMode признак отображения Карточки на телефоне в ландшафтном режиме
 */
internal class PersonCardViewImpl(
    private val view: View,
    deviceUtils: DeviceUtils,
    private val isTablet: Boolean,
    private val isLandscapeMode: Boolean,
) : PersonCardView, BaseMviView<Model, Event>() {

    /**
     * Created once from the root view; the renderer lambdas, init and the private helpers all work
     * through this binding.
     */
    private val binding = PersonCardFragmentBinding.bind(view)

    /**
     * Each nested diff calls its set block with the getter's value only when that value differs
     * from the previously rendered model's value; on the first render every set block runs.
     */
    override val renderer: ViewRenderer<Model> = diff<Model> {
        diff(get = Model::activityModel, set = { activityModel ->
            if (!activityModel.isEmpty) {
                val activityStatus = activityModel.run {
                    binding.activityStatusContainer.run {
                        // A blank status text hides the whole status container, which also zeroes
                        // the subtitle padding computed in
                        // ensureToolbarSubtitleIsNotOverlappedByStatus.
                        personCardActivityStatusContainer.visibleOrGone(statusText.isNotBlank())
                        personCardLastActivityStatusTime.text = statusText
                        // A non-empty note is shown after a separator, so note "x" becomes " | x";
                        // a null or empty note hides the note view.
                        statusTextNoteType?.takeIf { it.isNotEmpty() }?.let {
                            personCardLastActivityStatusTypeNote.text = " |"
                                .plus(" $it")
                            personCardLastActivityStatusTypeNote.visibility = View.VISIBLE
                        } ?: run {
                            personCardLastActivityStatusTypeNote.visibility = View.GONE
                        }
                        // The nested run returns the status image view, so the image is set after
                        // the texts are filled.
                        personCardActivityStatusView
                    }
                }
                activityStatus.setActivityStatusImage(activityModel.activityStatus)
            }
        })
        diff(get = Model::toolbarModel, set = { toolbarModel ->
            with(binding) {
                // An empty toolbar model skips every toolbar update, including photo loading.
                if (!toolbarModel.isEmpty) {
                    personCardAppBar?.setAppBarModel(toolbarModel)
                    personCardCredentials?.text = toolbarModel.fullName
                    personCardImageView.loadAndSetPersonView(toolbarModel.photoUrl, deviceUtils)
                    activityStatusContainer.run {
                        // Status colors depend on the toolbar's theme flag, so they are reapplied
                        // here rather than in the activity diff.
                        setTextColorStatusView(personCardLastActivityStatusTime, toolbarModel)
                        setTextColorStatusView(personCardLastActivityStatusTypeNote, toolbarModel)
                    }
                    personCardToolbarLandscape?.setTextColorTheme(toolbarModel.isDarkTheme)
                }
            }
        })
        diff(get = Model::stub, set = { stub ->
            binding.personCardProgressAndStubContainer.run {
                personCardStubView.run {
                    // A non-null stub is assigned as the view's content and makes it visible; null
                    // hides it.
                    val isStubVisible = stub?.let {
                        content = it
                        true
                    } ?: false
                    visibility = if (isStubVisible) View.VISIBLE else View.GONE
                }
                // The outer container follows the same null check; see updateVisibility for the
                // app bar and scrolling side effects.
                updateVisibility(stub != null)
            }
        })
        // The data block stays hidden until the model reports the data as loaded.
        diff(get = Model::isDataLoaded, set = { isDataLoaded ->
            binding.personCardDataContent.visibility = if (isDataLoaded) View.VISIBLE else View.GONE
        })
    }

    init {
        with(binding) {
            // Кнопка назад в AppBar Карточки ориентированной на картинку
            personCardToolbar?.run {
                leftIcon.setSabyIcon(SabyIcon.Icon.arrowBack)
                leftIcon.setTextColor(ContextCompat.getColor(context, R.color.palette_color_black1))
                dispatchOnClick(leftPanel, Event.RouteBackClick)
                // A transparent main color lets the person image behind the toolbar show through.
                setMainColor(ContextCompat.getColor(view.context, R.color.palette_color_transparent))
                rightPanel1.visibility = View.GONE
                rightPanel2.visibility = View.GONE
            }

            // Кнопка выхода для Карточки в горизонтальной ориентации на телефоне
            personCardToolbarLandscape?.run {
                leftIcon.setSabyIcon(SabyIcon.Icon.arrowBack)
                dispatchOnClick(leftPanel, Event.RouteBackClick)
            }

            // Кнопка выхода для ЗС и ошибки данных
            personCardProgressAndStubContainer.run {
                // Tablets hide the stub's back icon; phones show it with the theme icon color and
                // make it dispatch RouteBackClick.
                if (isTablet) {
                    personCardWithoutInfoBackIcon.visibility = View.GONE
                } else {
                    personCardWithoutInfoBackIcon.setSabyIcon(SabyIcon.Icon.moveCellLeft)
                    dispatchOnClick(personCardWithoutInfoBackIcon, Event.RouteBackClick)
                    personCardWithoutInfoBackIcon.setTextColor(
                        ThemeUtil.getThemeColorInt(view.context, R.attr.iconColor)
                    )
                }
            }

            // Заголовок Карточки ориентированной на текст
            personCardTitleView?.run {
                configureToolbarTitleBehavior()
                ensureToolbarSubtitleIsNotOverlappedByStatus()
            }

            activityStatusContainer.run {
                dispatchOnClick(personCardLastActivityStatusTime, Event.ActivityStatusClick)
                dispatchOnClick(personCardLastActivityStatusTypeNote, Event.ActivityStatusClick)
                personCardActivityStatusViewContainer?.let {
                    dispatchOnClick(it, Event.ActivityStatusClick)
                }
            }

            // On phones the image height is the smaller screen side, so a 1080×2340 px screen
            // gives a 1080 px tall image regardless of orientation.
            if (!isTablet) {
                personCardImageView.setLayoutHeight(min(deviceUtils.screenWidthInPx, deviceUtils.screenHeightInPx))
            }

            // не убирать
            personCardImageView.setPersonImagePlaceholder()
            // Installs the inset delegate once, after the stub container's back icon is
            // configured.
            setInsetsForStub(this)
        }
    }

    /**
     * Задаёт отступ подзаголовка справа так, чтобы его не перекрывал статус активности.
     */
    private fun SbisTitleView.ensureToolbarSubtitleIsNotOverlappedByStatus() {
        // The margins and widths are read once, at init, from layout params. So width is the
        // declared layout width, not a measured one. The provider returns statusL + offset −
        // paddingC while the status container is visible, else 0. Example: width 24 and
        // marginStart 8 give statusL 32; paddingEnd 16 and an end margin of 12 give paddingC 4;
        // with offset 8 the subtitle gets 32 + 8 − 4 = 36 px. The visibility check runs each time
        // the helper calls the provider, so it tracks later changes made by the activity diff.
        val titleView = this
        with(binding) {
            val activityStatusView = activityStatusContainer.personCardActivityStatusView
            val appBarTitleViewHelper = titleView.appBarTitleViewHelper
            val statusR = activityStatusContainer.personCardActivityStatusContainer.getMargins().end
            val statusL = (activityStatusView.layoutParams as ViewGroup.MarginLayoutParams).run {
                width + marginStart
            }
            val paddingC = titleView.paddingEnd - statusR
            val offset = ThemeUtil.getDimenPx(titleView.context, R.attr.offset_s)
            appBarTitleViewHelper.subtitleEndPaddingProvider = {
                if (activityStatusContainer.personCardActivityStatusContainer.visibility == View.VISIBLE) {
                    statusL + offset - paddingC
                } else {
                    0
                }
            }
        }
    }

    private fun SbisTitleView.configureToolbarTitleBehavior() {
        appBarTitleViewHelper.apply {
            setUseDefaultTitleGravityWhenSubtitleEmpty(false)
        }
    }

    /**
     * Устанавливает модель аватарки и цвета верхней панели для [SbisAppBarLayout].
     */
    private fun SbisAppBarLayout.setAppBarModel(toolbarModel: PersonCardView.ToolbarModel) {
        // The collapsed color string is parsed only when the photo is not a stub; a stub photo
        // passes null. A string Color.parseColor cannot read throws IllegalArgumentException.
        val colorModel = context.createAppBarColorModelForPersonImage(
            toolbarModel.takeIf { !it.isStubPhoto }
                ?.collapsedToolbarColor
                ?.let { Color.parseColor(it) },
            toolbarModel.isDarkTheme,
            toolbarModel.canChangeStatusBar,
            toolbarModel.canChangeStatusBar,
        )
        // The bottom shadow is forced on whatever the color model says, and initials built from
        // the full name are supplied alongside the photo URL.
        setModel(
            AppBarModel(
                colorModel = colorModel.copy(shouldBottomShadowVisible = true),
                content = AppBarContent(
                    title = toolbarModel.fullName,
                    subTitle = toolbarModel.workPosition,
                    image = PersonData(
                        photoUrl = toolbarModel.photoUrl,
                        initialsStubData = InitialsStubData.createByFullName(toolbarModel.fullName),
                    ),
                )
            )
        )
    }

    private fun setInsetsForStub(binding: PersonCardFragmentBinding) {
        // On each insets dispatch, the stub container's top padding becomes the status-bar top
        // inset and its other paddings are kept as they are.
        binding.root.setViewInsetsDelegate { _, result ->
            val statusInsets = result.getInsets(WindowInsetsCompat.Type.statusBars())
            val statusBarHeight = statusInsets.top

            binding.personCardProgressAndStubContainer.root.run {
                setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
            }

            WindowInsetsResult(result)
        }
    }

    /**
     * Устанавливает цвет текста статусу.
     * Для ландшафного режима на телефоне и планшетов цвет статуса всегда black2.
     * Для портретного режима на телефоне: при тёмной теме цвет black2, в остальных случаях white1
     */
    private fun setTextColorStatusView(statusView: TextView, toolbarModel: PersonCardView.ToolbarModel) {
        var textColor: Int

        // Only phones in portrait get a theme-dependent shadow and text color: dark theme gives
        // black2, otherwise white1. Tablets and landscape phones always use black2 and leave the
        // shadow unchanged.
        if (!isTablet && !isLandscapeMode) {
            statusView.setShadowColor(toolbarModel.isDarkTheme)
            textColor = if (toolbarModel.isDarkTheme) {
                R.color.palette_color_black2
            } else {
                R.color.palette_color_white1
            }
        } else {
            textColor = R.color.palette_color_black2
        }
        statusView.setTextColor(ContextCompat.getColor(view.context, textColor))
    }

    private fun PersonCardStubContainerBinding.updateVisibility(stubIsVisible: Boolean) {
        // если пришла заглушка - разворачиваем тулбар
        if (stubIsVisible) {
            // Expanding the app bar when a stub arrives keeps the collapsing header from staying
            // collapsed over the stub.
            binding.personCardAppBar?.setExpanded(true)
        }
        root.visibility = if (stubIsVisible) View.VISIBLE else View.GONE

        // отключаем nestedScrolling, если показывается заглушка
        binding.personCardViewBlocksContainer?.run { isNestedScrollingEnabled = !stubIsVisible }
    }

    private fun dispatchOnClick(view: View, event: Event) {
        // dispatch sends the fixed event to the view's event listeners on every click; the view
        // gets no argument from the click.
        view.setOnClickListener { dispatch(event) }
    }
}
