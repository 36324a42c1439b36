/*
 * Renders disk header models onto a SbisTopNavigationView and turns the user's clicks into
 * DiskHeaderViewEvent dispatches. Property initializers build a custom label item: an icon and a
 * title in a horizontal LinearLayout. The init block then installs that label and a menu button as
 * right actions, hides both, and keeps the menu button's configurator. The renderer diffs each
 * model. Registry puts tabs on the bar with the default footer and no background. Navigation shows
 * a title or a cover, the optional label and the back button. Both paths set menu visibility
 * through the configurator stored in init.
 */
package ru.gardetra.sbis.disk.diskmain.ui.header

import ru.gardetra.sbis.design.topNavigation.api.GraphicBackgroundModel
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.tabs.api.SbisTabViewClickListener
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButtonViewConfigurator
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.updateRightMargin
import ru.gardetra.sbis.design.utils.image_loading.BitmapSource
import ru.gardetra.sbis.design.utils.image_loading.ImageUrl
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Impl class for [DiskHeaderView].
 */
internal class DiskHeaderViewImpl(
    private val topNavigationView: SbisTopNavigationView,
    private val defaultFooterItems: List<SbisTopNavigationFooterItem> = emptyList()
) : BaseMviView<DiskHeaderViewModel, DiskHeaderViewEvent>(), DiskHeaderView {
    /**
     * Property initializers run top to bottom, so context must come before the create functions
     * that read it.
     */
    private val context = topNavigationView.context
    private val labelIconView = createLabelIconView()
    private val labelTitleView = createLabelTitleView()
    /**
     * This item adds the icon and title views to its layout, so those two views must already be
     * built above it.
     */
    private val labelActionItem = createLabelActionItem()
    /**
     * Kept as a single instance so the renderer can check whether this exact listener is already
     * registered on the tabs view.
     */
    private val tabClickListener = SbisTabViewClickListener { dispatch(DiskHeaderViewEvent.OnTabClicked(it)) }
    /**
     * Assigned only in init. It stays null when no configurator is returned, and then every menu
     * visibility update is skipped.
     */
    private val menuButtonConfigurator: SbisTopNavigationIconButtonViewConfigurator?

    override val renderer: ViewRenderer<DiskHeaderViewModel> = diff<DiskHeaderViewModel> {
        // Returning true skips rendering. Going from Navigation to Registry always renders,
        // because old is not a Registry. A Navigation model is skipped only when it is fully equal
        // to the previous one.
        diff(
            get = { it },
            // Registry models are only re-rendered when tabs content, selection or menu visibility change
            compare = { new, old ->
                when (new) {
                    is DiskHeaderViewModel.Registry -> old is DiskHeaderViewModel.Registry &&
                        old.tabsContent == new.tabsContent &&
                        old.selectedIndex == new.selectedIndex &&
                        old.isMenuButtonVisible == new.isMenuButtonVisible

                    is DiskHeaderViewModel.Navigation -> new == old
                }
            },
            set = { model ->
                when (model) {
                    is DiskHeaderViewModel.Registry -> {
                        // Undoes what a Navigation render may have set. The cast picks the
                        // BitmapSource overload so that a null background is passed, the default
                        // footer is restored and the back button is hidden.
                        with(topNavigationView) {
                            setGraphicBackground(GraphicBackgroundModel(null as BitmapSource?))
                            footerItems = defaultFooterItems
                            showBackButton = false
                        }
                        labelActionItem.view.visibility = View.GONE

                        topNavigationView.content = model.tabsContent
                        // Set after content is assigned. The safe call skips it when tabsView is
                        // null.
                        topNavigationView.tabsView?.selectedTabIndex = model.selectedIndex
                        menuButtonConfigurator?.visible = model.isMenuButtonVisible

                        // Keeps re-renders from adding the listener twice. When tabsView is null,
                        // the check is also true, but the safe call on the next line does nothing.
                        if (topNavigationView.tabsView?.hasOnTabClickListener(tabClickListener) != true) {
                            topNavigationView.tabsView?.addOnTabClickListener(tabClickListener)
                        }
                    }

                    is DiskHeaderViewModel.Navigation -> with(topNavigationView) {
                        showBackButton = model.isBackButtonVisible

                        val label = model.label
                        // With a null label, the label item is hidden. Otherwise its icon and text
                        // are filled in, with the text resolved through context, and it is shown.
                        if (label != null) {
                            labelIconView.setSabyIcon(label.icon)
                            labelTitleView.text = label.text.getString(context)
                            labelActionItem.view.visibility = View.VISIBLE
                        } else {
                            labelActionItem.view.visibility = View.GONE
                        }

                        menuButtonConfigurator?.visible = model.isMenuButtonVisible

                        // Declared without a value; each branch of the when assigns it exactly
                        // once.
                        val imageUrl: ImageUrl?
                        val both: Pair<SbisTopNavigationContent, List<SbisTopNavigationFooterItem>> = when (val header = model.content) {
                            is DiskHeaderContent.Common -> {
                                imageUrl = null
                                // With a logo, the result is a SmallTitle holding one photo. With
                                // a null logoUrl, it falls back to a LargeTitle with the same
                                // title.
                                val content = header.run {
                                    logoUrl?.let { logo ->
                                        SbisTopNavigationContent.SmallTitle(
                                            title = title,
                                            image = SbisTopNavigationImage.Photos(
                                                photos = listOf(
                                                    ImageData(
                                                        photoSource = logo
                                                    )
                                                )
                                            )
                                        )
                                    } ?: SbisTopNavigationContent.LargeTitle(title)
                                }
                                // A Common header has no extra footer of its own, so only the
                                // defaults are used.
                                content to defaultFooterItems
                            }

                            is DiskHeaderContent.Covered -> {
                                // The cover becomes the graphic background. The title and the
                                // optional logo move into a footer item, and the main content
                                // stays empty.
                                imageUrl = ImageUrl(header.coverUrl)

                                val footerContent = with(header) {
                                    SbisTopNavigationFooterContent.Title(
                                        title = title,
                                        image = logoUrl?.let { logo ->
                                            SbisTopNavigationImage.Photos(listOf(ImageData(logo, null)))
                                        }
                                    )
                                }
                                val footerItem = SbisTopNavigationFooterItem(
                                    content = footerContent,
                                    behavior = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE
                                )

                                // The cover footer goes first. For example, with two default items
                                // the footer holds three, and the cover title comes before the
                                // defaults.
                                SbisTopNavigationContent.EmptyContent to listOf(footerItem) + defaultFooterItems
                            }
                        }

                        // A Common header passes a null imageUrl, which clears a cover left over
                        // from an earlier Covered render.
                        setGraphicBackground(GraphicBackgroundModel(imageUrl))
                        content = both.first
                        footerItems = both.second
                        // Re-registers the back listener on every Navigation render, in addition
                        // to the one set in init.
                        setOnBackButtonClickListener(this)
                    }
                }
            }
        )
    }

    /**
     * Lays out the label icon and title side by side, centred vertically, with an offset_xs right
     * margin on the icon as the gap between them.
     */
    private fun createLabelActionItem(): SbisTopNavigationActionItem.CustomView {
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(labelIconView)
            labelIconView.updateRightMargin(
                ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_xs)
            )
            addView(labelTitleView)
        }
        return SbisTopNavigationActionItem.CustomView(view)
    }

    /**
     * The label icon is drawn as text in the secondary icon colour at the 3xl size.
     */
    private fun createLabelIconView(): SbisTextView {
        val view = SbisTextView(context)
        view.setAttrTextColor(ru.gardetra.sbis.design.R.attr.secondaryIconColor)
        view.setAttrTextSize(ru.gardetra.sbis.design.R.attr.fontSize_3xl_scaleOff)
        return view
    }

    /**
     * The label title uses the secondary text colour at the xl size, one step smaller than the
     * icon.
     */
    private fun createLabelTitleView(): SbisTextView {
        val view = SbisTextView(context)
        view.setAttrTextColor(ru.gardetra.sbis.design.R.attr.secondaryTextColor)
        view.setAttrTextSize(ru.gardetra.sbis.design.R.attr.fontSize_xl_scaleOff)
        return view
    }

    /**
     * The settings icon button dispatches OnMenuButtonClicked when tapped.
     */
    private fun createMenuActionItem(): SbisTopNavigationActionItem {
        return SbisTopNavigationActionItem.IconButton(
            button = SbisTopNavigationIconButton(
                icon = SabyIcon.Icon.settingsNew,
                action = { dispatch(DiskHeaderViewEvent.OnMenuButtonClicked) }
            )
        )
    }

    /**
     * Runs after every property initializer above, including the renderer, so the label views and
     * the listener already exist.
     */
    init {
        with(topNavigationView) {
            isNewScrollEnabled = true
            labelActionItem.view.visibility = View.GONE
            isOldToolbarDesign = false
            val menuActionItem = createMenuActionItem()
            // The label is placed before the menu button. Both start hidden, and only rendered
            // models make them visible.
            rightActions = listOf(labelActionItem, menuActionItem)
            menuButtonConfigurator = getIconButtonViewConfigurator(menuActionItem)?.also { configurator ->
                configurator.visible = false
            }
            setOnBackButtonClickListener(this)
        }

        // A tap anywhere on the label layout, icon or title, dispatches OnLabelClicked.
        labelActionItem.view.setOnClickListener { dispatch(DiskHeaderViewEvent.OnLabelClicked) }
    }

    private fun SbisTextView.setAttrTextColor(@AttrRes attrRes: Int) {
        setTextColor(context.getColorFromAttr(attrRes))
    }

    private fun SbisTextView.setAttrTextSize(@AttrRes attrRes: Int) {
        // getDimenPx already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimenPx(context, attrRes).toFloat())
    }

    /**
     * Shared by init and the Navigation render so that both wire the back button to the same
     * event.
     */
    private fun setOnBackButtonClickListener(view: SbisTopNavigationView) {
        view.setBackClickListener { dispatch(DiskHeaderViewEvent.OnBackButtonClicked) }
    }
}
