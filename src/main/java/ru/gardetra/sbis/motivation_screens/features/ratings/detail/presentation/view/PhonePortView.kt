/*
 * Renders the portrait phone layout of an employee's detailed rating as an MVIKotlin view. The
 * init block styles a reusable period label, wires the top navigation's back button to
 * Event.NavigateBack, binds the list component and sets the status bar mode; the renderer then
 * reacts only to header changes. A header with image info switches the top navigation to graphic
 * mode, with a height based on the screen and a background loaded once the view is laid out. A
 * header without it uses screen mode and shows the period in a custom footer. The currentImage
 * field is shared by both paths and by the deferred layout listener, so a listener scheduled for
 * an earlier image does nothing.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.topNavigation.api.GraphicBackgroundModel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationModeConfig
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterPlacement
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.image_loading.ImageRes
import ru.gardetra.sbis.design.utils.image_loading.ImageUrl
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.RatingDetailsFilter
import ru.gardetra.sbis.motivation.generated.RatingDetailsViewItem
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsFragmentNewBinding
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.ImageInfo
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.RatingHeader
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment
import ru.gardetra.sbis.design.topNavigation.R as TopNavigationR

/**
 * Отображение экрана с детальным рейтингом сотрудника на телефоне, в портретной ориентации.
 *
 * @param binding биндинг с разметкой.
 * @param fragment экран с детальным рейтингом сотрудника.
 * @param listComponent компонент списка экрана.
 */
internal class PhonePortView(
    private val binding: MotivationRatingDetailsFragmentNewBinding,
    private val fragment: RatingDetailsFragment,
    listComponent: ListComponentViewViewModel<
        ItemWithSection<Item<*, RecyclerView.ViewHolder>>,
        RatingDetailsFilter,
        RatingDetailsViewItem
    >,
) : BaseMviView<RatingDetailsView.Model, Event>(), RatingDetailsView {

    /**
     * Assigned last in init, after the navigation and list are configured.
     */
    override val renderer: ViewRenderer<RatingDetailsView.Model>

    /**
     * Created once and returned by the custom footer's viewFactory on every no-image render, so
     * the same label instance is reused.
     */
    private val periodTextView: SbisTextView

    /**
     * Image of the current graphic header, or null in screen mode; the layout listener compares it
     * by identity.
     */
    private var currentImage: ImageInfo? = null

    init {
        periodTextView = SbisTextView(binding.root.context).apply {
            // Start and end padding use Offset.M and bottom uses Offset.S, while the top keeps the
            // view's existing padding.
            setPaddingRelative(
                /* start = */ Offset.M.getDimenPx(context),
                /* top = */ paddingTop,
                /* end = */ Offset.M.getDimenPx(context),
                /* bottom = */ Offset.S.getDimenPx(context),
            )
            textSize = FontSize.XL.getScaleOnDimen(context)
            maxLines = 1
            setTextColor(TextColor.DEFAULT.getValue(context))
        }

        with(binding.motivationRatingDetailsTopNavigation) {
            showBackButton = true
            setBackClickListener {
                dispatch(Event.NavigateBack)
            }

            // Registers the details list as the scrollable view of the top navigation.
            attachScrollableView(binding.motivationRatingDetailsList.list)
        }

        with(binding.motivationRatingDetailsList) {
            bindViewModel(listComponent)
            list.navMenuPadding(true)
        }

        updateStatusBarMode()

        // The set block runs only when the header differs from the previously rendered one, so
        // other model changes do not rebuild the top navigation.
        renderer = diff {
            diff(
                get = RatingDetailsView.Model::header,
                set = {
                    it ?: return@diff
                    val image = it.imageInfo
                    setDefaultHeaderContent(header = it, showPeriod = it.hasImageInfo())
                    if (image == null) initScreenWithoutImage(title = PlatformSbisString.Value(it.period))
                    else initScreenWithImage(header = it, image = image)
                },
            )
        }
    }

    /**
     * Stores the image first, then sizes the top navigation to a third of the screen height and
     * loads the background at that height and the view's width.
     */
    private fun initScreenWithImage(
        header: RatingHeader,
        image: ImageInfo,
    ) {
        currentImage = image

        with(binding.motivationRatingDetailsTopNavigation) {
            // For example, a 2400 px tall display gives a 2400 / 3 = 800 px header.
            val height = resources.displayMetrics.heightPixels / PORTRAIT_HEADER_IMAGE_HEIGHT_DIVISOR

            val lp = layoutParams
            lp.height = height
            layoutParams = lp

            modeConfig = SbisTopNavigationModeConfig.Graphic()

            val layoutChangeListener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // One-shot listener: it unregisters itself on the first callback, so later
                    // layouts do not reload the background.
                    view.removeOnLayoutChangeListener(this)
                    // Фон применяется, только если изображение не сменилось до завершения разметки.
                    if (currentImage === image) {
                        // The width is read from the view, not from the callback arguments, which
                        // is why the direct call below can pass zeros.
                        val width = view.width
                        setGraphicBackground(
                            GraphicBackgroundModel(
                                background = ImageUrl(image.getImageUrl(width, height)),
                                dominantColor = SbisColor.Int(image.dominantColor),
                                placeholder = ImageRes(R.drawable.motivation_ic_image_placeholder),
                            ),
                        )
                    }
                }
            }

            // If the view is already laid out with no pending layout request, no layout callback
            // would follow, so the listener is invoked immediately.
            if (!isLaidOut || isLayoutRequested) addOnLayoutChangeListener(layoutChangeListener)
            else layoutChangeListener.onLayoutChange(this, 0, 0, 0, 0, 0, 0, 0, 0)

            // For an image header, the employee name is shown as a footer title and enlarged to
            // X2L by its content configurator.
            footerItems = listOf(
                SbisTopNavigationFooterItem(
                    content = SbisTopNavigationFooterContent.Title(
                        title = PlatformSbisString.Value(header.name),
                        contentConfigurator = {
                            it.titleView.textSize = FontSize.X2L.getScaleOffDimen(context)
                        },
                    ),
                    behavior = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE,
                ),
            )
        }
    }

    /**
     * Clearing currentImage makes any still-pending layout listener from an image header skip its
     * background.
     */
    private fun initScreenWithoutImage(title: PlatformSbisString) {
        currentImage = null
        with(binding.motivationRatingDetailsTopNavigation) {
            val lp = layoutParams
            // Restores a wrap-content height in place of the fixed image-header height set in
            // initScreenWithImage.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = lp

            modeConfig = SbisTopNavigationModeConfig.Screen

            // Removes any graphic background left from a previous image header.
            setGraphicBackground(
                GraphicBackgroundModel(background = null),
            )

            // The title is resolved with the label's context before the label is placed as a
            // custom footer below the graphic background.
            periodTextView.text = title.getString(periodTextView.context)

            footerItems = listOf(
                SbisTopNavigationFooterItem(
                    content = SbisTopNavigationFooterContent.Custom(
                        viewFactory = { periodTextView },
                    ),
                    placement = SbisTopNavigationFooterPlacement.BELOW_GRAPHIC_BACKGROUND,
                ),
            )
        }
    }

    /**
     * Called on every non-null header before one of the two layout modes is applied, so the small
     * title always shows the employee name.
     */
    private fun setDefaultHeaderContent(
        header: RatingHeader,
        showPeriod: Boolean,
    ) {
        with(binding.motivationRatingDetailsTopNavigation) {
            content = SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Value(header.name),
                subtitle = if (showPeriod) PlatformSbisString.Value(header.period) else null,
            )

            // Keeps the small title to a single line.
            smallTitleMaxLines = 1
        }
    }

    /**
     * Derives the status bar color from the header color for the current theme, depending on the
     * old-toolbar-design theme attribute; requireActivity throws if the fragment is not attached
     * to an activity.
     */
    private fun updateStatusBarMode() {
        StatusBarHelper.updateStatusBarMode(
            /* activity = */ fragment.requireActivity(),
            /* backgroundColor = */ ThemeUtil.getHeaderColor(
                context = binding.root.context,
                isOldToolbarDesign = ThemeUtil.getThemeBoolean(
                    context = binding.root.context,
                    attr = TopNavigationR.attr.SbisTopNavigation_isOldToolbarDesign,
                ),
            ),
        )
    }
}

/**
 * Divides the display height in pixels to get the image header height in portrait.
 */
private const val PORTRAIT_HEADER_IMAGE_HEIGHT_DIVISOR = 3
