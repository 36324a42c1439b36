/*
 * An MVI view for a rating's detail screen that binds a list component and fills the header
 * (image, name, period) into whichever views the inflated layout variant provides. Binding fields
 * are nullable because layout variants differ, so each step touches only views that exist and is a
 * no-op otherwise. The constructor runs the setup once: list view, header image view, toolbars,
 * list binding and status bar. After that, the renderer reacts only to header changes: it loads
 * the image and then picks the phone-landscape or default text layout. The currentImage field
 * links each render to the image loads it starts, so a deferred load from an older header is
 * dropped.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view

import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.view.FirstItemFactory
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.RatingDetailsFilter
import ru.gardetra.sbis.motivation.generated.RatingDetailsViewItem
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsFragmentBinding
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsHeaderCellBinding
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.ImageInfo
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.RatingHeader
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.header.RatingDetailHeaderFirstItemFactory
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.header.RatingDetailHeaderItem
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Доля высоты экрана, которую занимает картинка в хедере.
 */
private const val HEADER_IMAGE_HEIGHT_RATIO = 0.35

/**
 * Доля ширины экрана, которую занимает картинка в хедере для телефона в ландшафтной ориентации.
 */
private const val PHONE_LANDSCAPE_HEADER_IMAGE_WIDTH_RATIO = 0.35

/**
 * Вью рейтинга.
 *
 * @property binding Датабиндинг.
 * @property fragment Фрагмент.
 * @property listComponent Компонент списка.
 */
internal class RatingDetailsViewImpl(
    private val binding: MotivationRatingDetailsFragmentBinding,
    private val fragment: RatingDetailsFragment,
    listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem>
) : BaseMviView<RatingDetailsView.Model, Event>(), RatingDetailsView {

    private val listView: ListComponentView
    private val headerView: SimpleDraweeView
    /**
     * Last ImageInfo passed to initCommonImage, or null. Deferred layout listeners compare their
     * own ImageInfo with it, so an older header never overwrites a newer one.
     */
    private var currentImage: ImageInfo? = null

    init {
        // If the layout has no list view, a new ListComponentView is created with the default
        // background colour.
        listView = binding.motivationRatingDetailsList ?: ListComponentView(binding.root.context).apply {
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(binding.root.context))
        }
        // Lazy and shared, so the header cell is inflated at most once. The header image view and
        // the tablet first-item factory then refer to the same binding.
        val headerBinding = getHeaderBindingForTablet()
        // Uses the layout's own image view when present; otherwise this forces the tablet header
        // cell to inflate.
        headerView = getCurrentHeaderView(headerBinding)
        // Stays hidden until the renderer supplies a header with an image.
        headerView.visibility = View.GONE
        initToolbar()
        // The cast only changes the generic view of the view model. Generics are erased, so
        // nothing is checked at runtime. The factory is null on phones, so no header item is added
        // there.
        listView.bindViewModel(listComponent as ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, *, *>, getFirstItemFactory(headerBinding))
        // Calls requireActivity, so the fragment must be attached when this view is constructed.
        updateStatusBarMode()
    }

    override val renderer: ViewRenderer<RatingDetailsView.Model> = diff {
        // The set block runs only when the model's header differs from the previously rendered
        // one. A null header leaves the current views as they are.
        diff(get = RatingDetailsView.Model::header, set = { header ->
            if (header != null) {
                val configuration = DeviceConfigurationUtils.getDeviceConfiguration(binding.root.context)
                // Runs for every configuration and before the text setup, so currentImage is
                // updated before any branch below.
                initCommonImage(header.imageInfo)
                when (configuration) {
                    DeviceConfiguration.PHONE_LANDSCAPE -> {
                        // Phone landscape without an image puts the name into the regular top
                        // navigation and the period into the current-month view. With an image,
                        // the separate landscape title and date views are used instead.
                        if (header.imageInfo == null) {
                            setDefaultHeaderContent(header)
                            // Runs after setDefaultHeaderContent, then adds the back button and
                            // visibility to the same top navigation.
                            initScreenForPhoneLandWithoutImage(header)
                        } else {
                            initScreenForPhoneLandWithImage(header)
                        }
                    }
                    else -> {
                        setDefaultHeaderContent(header)
                    }
                }
            }
        })
    }

    /**
     * Получение вьюхи для хедера, исходя из текущего состояния микролейаута.
     */
    private fun getCurrentHeaderView(tabletHeader: Lazy<MotivationRatingDetailsHeaderCellBinding>): SimpleDraweeView =
        binding.motivationRatingDetailsImageView ?: tabletHeader.value.motivationRatingDetailsImageView

    /**
     * @return фабрику первого блока для списка, если надо.
     * На телефонах не нужна, поэтому возвращаем null.
     */
    private fun getFirstItemFactory(
        tabletHeader: Lazy<MotivationRatingDetailsHeaderCellBinding>
    ): FirstItemFactory<RatingDetailHeaderItem>? {
        // The header appears as the list's first item only on tablets. The lambda delays reading
        // the lazy binding until the factory needs it.
        if (fragment.isTablet()) {
            return RatingDetailHeaderFirstItemFactory { tabletHeader.value }
        }
        return null
    }

    /**
     * @return [MotivationRatingDetailsHeaderCellBinding] для планшета.
     */
    private fun getHeaderBindingForTablet(): Lazy<MotivationRatingDetailsHeaderCellBinding> =
        lazy(LazyThreadSafetyMode.NONE) {
            MotivationRatingDetailsHeaderCellBinding.inflate(LayoutInflater.from(binding.root.context))
        }

    /**
     * Инициализация общего для всех устройств изображения.
     */
    private fun initCommonImage(imageInfo: ImageInfo?) {
        currentImage = imageInfo
        headerView.apply {
            // A null image hides the view; return@apply also skips the final VISIBLE assignment.
            if (imageInfo == null) {
                visibility = View.GONE
                return@apply
            }
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            // Phone landscape fixes only the width, for example 0.35 × 2400 px = 840 px, with the
            // height filling the parent. Other configurations fix only the height, for example
            // 0.35 × 2000 px = 700 px, with the width filling the parent.
            val (viewWidth, viewHeight) = when (DeviceConfigurationUtils.getDeviceConfiguration(headerView.context)) {
                DeviceConfiguration.PHONE_LANDSCAPE -> Pair(
                    (PHONE_LANDSCAPE_HEADER_IMAGE_WIDTH_RATIO * displayMetrics.widthPixels).toInt(),
                    null
                )
                else -> {
                    Pair(null, (HEADER_IMAGE_HEIGHT_RATIO * displayMetrics.heightPixels).toInt())
                }
            }
            // Requires the view to already have layout params; the cast fails otherwise.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                // A null dimension becomes MATCH_PARENT, so its real size is known only after
                // layout.
                width = viewWidth ?: ViewGroup.LayoutParams.MATCH_PARENT
                height = viewHeight ?: ViewGroup.LayoutParams.MATCH_PARENT
            }
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            // The dominant colour shows until the image loads.
            hierarchy.setPlaceholderImage(ColorDrawable(imageInfo.dominantColor))
            // The view's width and height are final only if it has been laid out and no new layout
            // is pending. Otherwise the load waits for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                if (currentImage == imageInfo) {
                    // A side left as MATCH_PARENT takes the view's measured size, for example 840
                    // × current height in phone landscape.
                    setImageURI(imageInfo.getImageUrl((viewWidth ?: width), (viewHeight ?: height)))
                }
            } else {
                // One listener is added per deferred call, and each call captures its own
                // imageInfo and computed sizes.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first, so the load fires only once and later relayouts do not
                        // reload the image.
                        v.removeOnLayoutChangeListener(this)
                        // If another header has since replaced currentImage, for example A then B
                        // before layout, A's listener does nothing.
                        if (currentImage == imageInfo) {
                            // Uses the size measured in this layout for the side that was left as
                            // MATCH_PARENT.
                            setImageURI(imageInfo.getImageUrl((viewWidth ?: v.width), (viewHeight ?: v.height)))
                        }
                    }
                })
            }
            // Shown only once an image is configured; the null path returned earlier.
            visibility = View.VISIBLE
        }
    }

    /**
     * Инициализация тулбара для телефона в ландшафтной ориентации.
     */
    private fun initPhoneLandToolbarIfNeeded(binding: MotivationRatingDetailsFragmentBinding) {
        // Present only in some layout variants. The back click is turned into an event for the
        // view's listeners.
        binding.motivationRatingDetailsLandTopNavigation?.apply {
            showBackButton = true
            setBackClickListener { dispatch(Event.NavigateBack) }
        }
    }

    /**
     * Инициализация экрана для телефона в ландшафтной ориентации.
     */
    private fun initScreenForPhoneLandWithImage(header: RatingHeader) {
        // Shows the landscape title and date with the landscape navigation, and hides the regular
        // navigation and the current-month view.
        binding.apply {
            motivationRatingDetailsFragmentLandTitle?.apply {
                text = header.name
                visibility = View.VISIBLE
            }
            motivationRatingDetailsFragmentLandDate?.apply {
                text = header.period
                visibility = View.VISIBLE
            }
            motivationRatingDetailsLandTopNavigation?.visibility = View.VISIBLE
            motivationRatingDetailsTopNavigation?.visibility = View.GONE
            motivationRatingDetailsCurrentMonthView?.visibility = View.GONE
        }
    }

    /**
     * Инициализация экрана для телефона в ландшафтной ориентации, когда у рейтинга нет изображения.
     */
    private fun initScreenForPhoneLandWithoutImage(header: RatingHeader) {
        // The reverse of the with-image case: landscape views are hidden and the regular
        // navigation with a back button is shown.
        binding.apply {
            motivationRatingDetailsFragmentLandTitle?.visibility = View.GONE
            motivationRatingDetailsFragmentLandDate?.visibility = View.GONE
            motivationRatingDetailsLandTopNavigation?.visibility = View.GONE
            motivationRatingDetailsTopNavigation?.apply {
                showBackButton = true
                setBackClickListener { dispatch(Event.NavigateBack) }
                visibility = View.VISIBLE
            }
            // With no landscape date view visible, the period is shown here instead.
            motivationRatingDetailsCurrentMonthView?.apply {
                text = header.period
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Установка заголовка в тулбар для планшета.
     */
    private fun initTabletToolbarHeader(header: RatingHeader) {
        binding.motivationRatingDetailsToolbarTablet?.apply {
            // The tablet toolbar gets both the name and the period as a small title with a
            // subtitle.
            content = SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Value(header.name),
                PlatformSbisString.Value(header.period)
            )
            // Each line is limited to a single line of text.
            smallTitleMaxLines = 1
        }
    }

    /**
     * Инициализация тулбара для планшета.
     */
    private fun initTabletToolbarIfNeeded(binding: MotivationRatingDetailsFragmentBinding) {
        binding.motivationRatingDetailsToolbarTablet?.apply {
            showBackButton = true
            setBackClickListener { dispatch(Event.NavigateBack) }
        }
        // Uses the same header colour as the status bar, which depends on the theme's
        // old-toolbar-design flag.
        binding.motivationRatingDetailsCurrentMonthView?.setBackgroundColor(
            ThemeUtil.getHeaderColor(
                binding.root.context,
                ThemeUtil.getThemeBoolean(binding.root.context, R.attr.SbisTopNavigation_isOldToolbarDesign)
            )
        )
    }

    /**
     * Инициализация тулбара.
     */
    private fun initToolbar() = binding.apply {
        motivationRatingDetailsToolbar?.apply {
            // The generic toolbar, when present, only gets a back-arrow icon here; no click
            // listener is set.
            leftIcon?.setSabyIcon(SabyIcon.Icon.arrowBack)
        }
        // Both helpers always run; each one acts only if its views exist in the inflated layout.
        initPhoneLandToolbarIfNeeded(this)
        initTabletToolbarIfNeeded(this)
    }

    /**
     * Установка контента в тулбар по умолчанию (планшет, телефон - портретная ориентация).
     */
    private fun setDefaultHeaderContent(header: RatingHeader) = binding.apply {
        // Used on tablets and portrait phones, and also in phone landscape when there is no image.
        initTabletToolbarHeader(header)
        motivationRatingDetailsTopNavigation?.apply {
            // The regular navigation shows only the name; the period goes elsewhere in each
            // layout.
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(header.name))
            smallTitleMaxLines = 1
        }
    }

    /**
     * Обновление цвета статус бара.
     */
    private fun updateStatusBarMode() {
        // The status bar colour follows the same header colour as the tablet current-month view.
        StatusBarHelper.updateStatusBarMode(
            fragment.requireActivity(),
            ThemeUtil.getHeaderColor(
                binding.root.context, ThemeUtil.getThemeBoolean(
                    binding.root.context,
                    R.attr.SbisTopNavigation_isOldToolbarDesign
                )
            )
        )
    }
}
