/*
 * Renders the person card's MVI model onto a phone portrait layout and sends user actions back as
 * events. The diff renderer compares each render with the previous one and updates only the
 * changed parts: activity status, graphic header, stub and data content. The init block inflates a
 * separate activity status layout and places it in the top navigation as an overlay action. It
 * also sizes the header, wires back clicks and status bar insets, and sends every click through
 * dispatch. The activity status and toolbar blocks share statusBinding, and lastGraphicBackground
 * remembers the header background between renders.
 */
package ru.gardetra.sbis.person_card.features.card.ui.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.employee_common.utils.setGraphicBackgroundOrStub
import ru.gardetra.sbis.employee_common.utils.visibleOrGone
import ru.gardetra.sbis.person_card.databinding.PersonCardActivityStatusBinding
import ru.gardetra.sbis.person_card.databinding.PersonCardFragmentNewBinding
import ru.gardetra.sbis.person_card.databinding.PersonCardStubContainerBinding
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView.Event
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView.Model
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView.ToolbarModel
import ru.gardetra.sbis.person_card.features.utils.setActivityStatusImage
import ru.gardetra.sbis.person_card.features.utils.setShadowColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Телефонный портретный бизнес-адаптер [PersonCardView].
 *
 * @param binding    набор вью.
 * @param deviceUtils утилита определения параметров устройства.
 *
 */
internal class PhonePortView(
    private val binding: PersonCardFragmentNewBinding,
    deviceUtils: DeviceUtils
) : BaseMviView<Model, Event>(), PersonCardView {

    /**
     * Assigned in init rather than at declaration, and read by the renderer's set lambdas, which
     * run only on render after construction has finished.
     */
    private val statusBinding: PersonCardActivityStatusBinding
    /**
     * Null until the first non-empty toolbar model is rendered, so that first render always loads
     * the header background.
     */
    private var lastGraphicBackground: GraphicBackgroundKey? = null

    /**
     * Each inner diff calls its set lambda on the first render and afterwards only when the value
     * from get differs from the previous model's value.
     */
    override val renderer: ViewRenderer<Model> = diff {

        diff(get = Model::activityModel, set = { activityModel ->
            activityModel.takeUnless { it.isEmpty }?.also {
                with(statusBinding) {
                    // Hides the whole status container when the text is empty or only whitespace,
                    // such as "" or "  ".
                    personCardActivityStatusContainer.visibleOrGone(
                        it.statusText.isNotBlank()
                    )
                    personCardLastActivityStatusTime.text = it.statusText
                    // A non-empty note is shown after a separator, so "mobile" becomes " |
                    // mobile". A null or empty note clears the text and removes the view from
                    // layout.
                    it.statusTextNoteType?.takeIf { it.isNotEmpty() }?.let {
                        personCardLastActivityStatusTypeNote.text = " | $it"
                        personCardLastActivityStatusTypeNote.visibility = View.VISIBLE
                    } ?: run {
                        personCardLastActivityStatusTypeNote.text = ""
                        personCardLastActivityStatusTypeNote.visibility = View.GONE
                    }
                    personCardActivityStatusView.setActivityStatusImage(
                        status = it.activityStatus
                    )
                }
            }
        })

        // Instead of equals, equalsGraphicHeader decides whether the header is redrawn, so any
        // toolbar field it does not compare cannot trigger this block on its own.
        diff(
            get = Model::toolbarModel,
            compare = { new, old -> new.equalsGraphicHeader(old) },
            set = { toolbarModel ->
                if (!toolbarModel.isEmpty) {
                    with(binding) {

                        personCardTopNavigation.content =
                            SbisTopNavigationContent.SmallTitle(
                                title = PlatformSbisString.Value(toolbarModel.fullName),
                                subtitle = PlatformSbisString.Value(toolbarModel.workPosition),
                                image = toolbarModel.toTopNavigationImage()
                            )

                        // The small collapsed title is limited to one line, while the footer title
                        // below allows two.
                        personCardTopNavigation.smallTitleMaxLines = 1

                        // Фон обновляется только при смене фото или цвета
                        toolbarModel.toGraphicBackgroundKey().also {
                            // Compares only the photo URL and collapsed color. For example, a new
                            // work position with the same photo and color rebuilds the title and
                            // footer but does not reload the background.
                            if (lastGraphicBackground != it) {
                                lastGraphicBackground = it
                                personCardTopNavigation.setGraphicBackgroundOrStub(
                                    url = toolbarModel.photoUrl,
                                    dominantColor = toolbarModel.collapsedToolbarColor
                                )
                            }
                        }

                        // Replaces the footer list on every header render with one full-name title
                        // styled in a larger regular font. The scale-off dimension keeps it at
                        // that size.
                        personCardTopNavigation.footerItems =
                            listOf(
                                SbisTopNavigationFooterItem(
                                    content = SbisTopNavigationFooterContent.Title(
                                        title = PlatformSbisString.Value(
                                            toolbarModel.fullName
                                        ),
                                        contentConfigurator = {
                                            it.titleView.apply {
                                                maxLines = 2
                                                typeface = TypefaceManager.getRobotoRegularFont(
                                                    binding.root.context
                                                )
                                                textSize =
                                                    FontSize.X4L.getScaleOffDimen(binding.root.context)
                                            }
                                        }
                                    ),
                                    behavior = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE
                                )
                            )

                        // Both status text views get the toolbar's text and shadow color, so the
                        // overlaid status follows the header's dark or light theme.
                        with(statusBinding) {
                            setTextColorStatusView(
                                personCardLastActivityStatusTime,
                                toolbarModel
                            )
                            setTextColorStatusView(
                                personCardLastActivityStatusTypeNote,
                                toolbarModel
                            )
                        }
                    }
                }
            }
        )

        // A non-null stub is assigned to the stub view and shown; null hides the stub and its
        // container.
        diff(get = Model::stub, set = { stub ->
            with(binding.personCardProgressAndStubContainer) {
                val hasStub = if (stub != null) {
                    personCardStubView.content = stub
                    true
                } else {
                    false
                }
                personCardStubView.isVisible = hasStub
                // Also switches the header and scrolling state through updateVisibility, using the
                // same flag.
                updateVisibility(this, hasStub)
            }
        })

        // Shows or hides the data content on its own, separately from the stub, so both can be
        // visible together if the model says so.
        diff(get = Model::isDataLoaded, set = { dataVisibility ->
            binding.personCardDataContent.isVisible = dataVisibility
        })
    }

    init {
        // Inflated without a parent because its root is handed to the top navigation below as an
        // overlay custom view.
        statusBinding = PersonCardActivityStatusBinding
            .inflate(LayoutInflater.from(binding.root.context))
        with(binding) {
            (0.45 * deviceUtils.getScreenHeightInPx()).toInt().let {
                personCardTopNavigation.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = it
                }
            }

            with(personCardTopNavigation) {
                mode = SbisTopNavigationMode.GRAPHIC

                // Интегрированный блок статуса пользователя
                rightActions = listOf(
                    SbisTopNavigationActionItem.OverlayCustomView(
                        view = statusBinding.root
                    )
                )

                showBackButton = true
                // The header back button and the stub's back icon both dispatch RouteBackClick, so
                // back works even while the stub covers the data.
                setBackClickListener { dispatch(Event.RouteBackClick) }
            }

            with(personCardProgressAndStubContainer) {
                personCardWithoutInfoBackIcon.setSabyIcon(SabyIcon.Icon.moveCellLeft)
                personCardWithoutInfoBackIcon.dispatchOnClick(Event.RouteBackClick)
                // The icon is tinted with the theme's iconColor attribute, resolved from the stub
                // container's context.
                personCardWithoutInfoBackIcon.setTextColor(
                    ThemeUtil.getThemeColorInt(
                        root.context,
                        ru.gardetra.sbis.design.R.attr.iconColor
                    )
                )
            }
        }

        // Must run after the views are set up, since the delegate pads the stub container whenever
        // insets arrive.
        binding.setInsetsForStub()

        with(statusBinding) {
            personCardLastActivityStatusTime.dispatchOnClick(Event.ActivityStatusClick)
            personCardLastActivityStatusTypeNote.dispatchOnClick(Event.ActivityStatusClick)
            // Safe call because the generated binding field is nullable, which means this view is
            // missing from some layout configurations.
            personCardActivityStatusViewContainer?.dispatchOnClick(Event.ActivityStatusClick)
        }
    }

    /**
     * Привязывает обработчик нажатия, вызывающий заданное событие.
     * @param event событие, которое вызывает клик по элементу.
     */
    private fun View.dispatchOnClick(event: Event) = setOnClickListener {
        // Each call replaces any earlier click listener on the receiver view.
        dispatch(event)
    }

    /**
     * Устанавливает инсет для заглушки (нужен для растягивания под статус бар).
     *
     * @receiver байдинг основной View.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun PersonCardFragmentNewBinding.setInsetsForStub() {
        // On each insets pass, pads the top of the stub container by the status bar height. It
        // returns WindowInsetsResult built from the received insets.
        root.setViewInsetsDelegate { _, compat ->
            val statusBarInsets = compat.getInsets(WindowInsetsCompat.Type.statusBars())
            personCardProgressAndStubContainer.root.updatePadding(top = statusBarInsets.top)
            WindowInsetsResult(compat)
        }
    }

    /**
     * Сеттер цвета текста.
     *
     * @param textView текстовая вьюшка, цвет текста которой следует проставить.
     * @param toolbarModel Модель данных для тулбара экрана профиля сотрудника.
     */
    private fun setTextColorStatusView(textView: TextView, toolbarModel: ToolbarModel) {
        // Shadow choice depends on isDarkTheme, and the text color is resolved from the model's
        // color value using the view's own context.
        textView.setShadowColor(toolbarModel.isDarkTheme)
        textView.setTextColor(toolbarModel.textColorForStatusView.getColor(textView.context))
    }

    /**
     * Возвращает [GraphicBackgroundKey] необходимой для отслеживания изменения графического фона.
     */
    private fun ToolbarModel.toGraphicBackgroundKey() =
        GraphicBackgroundKey(photoUrl = photoUrl, collapsedToolbarColor = collapsedToolbarColor)

    /**
     * Управление видимостью через интерфейс.
     * @param root основной байдинг заглушки.
     * @param stubIsVisible флаг видимости заглушки.
     */
    private fun updateVisibility(root: PersonCardStubContainerBinding, stubIsVisible: Boolean) {
        // The header is forced into its collapsed state only when the stub appears; hiding the
        // stub does not expand it again.
        if (stubIsVisible) {
            // При наличии заглушки требуется отобразить тулбар и скрыть footer.
            binding.personCardTopNavigation.setCollapsedState(true)
        }
        root.root.visibility = if (stubIsVisible) View.VISIBLE else View.GONE
        // Nested scrolling of the blocks container is turned off while the stub is shown and on
        // again when it hides.
        binding.personCardViewBlocksContainer.isNestedScrollingEnabled = !stubIsVisible
    }

    /**
     * Класс для идентификации необходимости обновления графического фона.
     */
    data class GraphicBackgroundKey(
        val photoUrl: String,
        val collapsedToolbarColor: String?
    )

}

/**
 * Изображение для шапки навигации.
 */
internal fun PersonCardView.ToolbarModel.toTopNavigationImage(): SbisTopNavigationImage.Photos =
    SbisTopNavigationImage.Photos(
        listOf(
            PersonData(
                uuid = personUUID,
                photoUrl = photoUrl,
                initialsStubData = InitialsStubData.createByFullName(fullName)
            )
        )
    )
