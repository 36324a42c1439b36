/*
 * Shows the details page of one rating, using a phone layout or a tablet layout depending on
 * isTablet(). The rating id, title and period come from the fragment arguments through delegates.
 * The id and title feed a Dagger component, which is kept in the fragment's ViewModelStore and
 * injects the adapter factory and the view model in onCreate. The view then binds that view model
 * and sets up the toolbar and status bar. Snackbar messages, empty-list changes and app bar
 * colours are observed on the view lifecycle. The status bar light mode captured in onViewCreated
 * is restored in onDestroy.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.iconics.IconicsDrawable
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common_views.sbisview.SbisTitleView
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design_notification.snackbar.FloatingSnackBar
import ru.gardetra.sbis.design_notification.snackbar.SnackBarUtils
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentRatingDetailsBinding
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentRatingDetailsTabletBinding
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.month.di.BlockAdaptersFactory
import ru.gardetra.sbis.motivation.feature.ratingnews.di.DaggerRatingDetailsFragmentComponent
import ru.gardetra.sbis.motivation.feature.ratingnews.di.RatingDetailsFragmentComponent
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM
import ru.gardetra.sbis.motivation.presentation.utils.BundleExtractorDelegate
import ru.gardetra.sbis.motivation.presentation.utils.ComponentHolder
import ru.gardetra.sbis.motivation.presentation.utils.ViewModelComponent
import ru.gardetra.sbis.motivation.presentation.utils.setRatingToolbarDetailsVisibilityOrGone
import ru.gardetra.sbis.motivation.presentation.utils.updateItemDecoration
import utils.themedContext

/** Фича "Новости рейтингов". Он отвечает за отображение страницы рейтинга. */
class RatingDetailsFragment : BaseFragment() {

    /**
     * Only the binding for the current form factor is non-null, and only between onCreateView and
     * onDestroyView; the other stays null.
     */
    private var bindingPhone: MotivationFragmentRatingDetailsBinding? = null
    private var bindingTablet: MotivationFragmentRatingDetailsTabletBinding? = null
    /**
     * Injected in onCreate by component.inject, so it is usable only from onCreateView on.
     */
    @Inject
    lateinit var factory: BlockAdaptersFactory

    /**
     * Captured in onViewCreated before initStatusBarColor repaints the bar, so that onDestroy can
     * put back the mode the screen had before.
     */
    private var previousStatusBarIsLightMode = false
    /**
     * Keeps the last shown snackbar so onPause can hide it; it is cleared together with the view.
     */
    private var snackbar: Snackbar? = null

    /** Получить Id рейтинга, информацию по которому показывать во фрагменте. */
    private val ratingId: Long by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(RATING_ID) ?: 0L
        // If there are no arguments or no such key, the value falls back to 0L. A value stored
        // under the key with another type, such as an Int, throws instead of being converted.
        if (value !is Long) {
            throw ClassCastException("Property $RATING_ID has different class type")
        }
        value
    }

    /** Получить название рейтинга, информацию по которому показывать во фрагменте. */
    private val ratingTitle: String by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(RATING_TITLE) ?: ""
        // If the key or the arguments are missing, the title falls back to an empty string; a
        // non-String value throws ClassCastException.
        if (value !is String) {
            throw ClassCastException("Property $RATING_TITLE has different class type")
        }
        value
    }

    /** Получить название периода рейтинга, информацию по которому показывать во фрагменте. */
    private val ratingPeriod: String by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(RATING_PERIOD) ?: ""
        // The period, unlike the id and title, is not passed to the component; only the tablet
        // toolbar subtitle uses it.
        if (value !is String) {
            throw ClassCastException("Property $RATING_PERIOD has different class type")
        }
        value
    }

    /** Компонент хранится во ViewModel фрагмента, чтобы переживать пересоздание фрагмента. */
    private val component: RatingDetailsFragmentComponent by lazy(LazyThreadSafetyMode.NONE) {
        // Reading ratingId and ratingTitle here means the arguments must already be set when the
        // component is first accessed.
        val componentFactory: () -> ViewModelComponent = {
            DaggerRatingDetailsFragmentComponent.factory()
                .create(ratingId, ratingTitle, MotivationPlugin.singletonComponent)
        }
        // The outer factory runs only when this store has no ComponentHolder under the key. After
        // a configuration change the stored holder is returned, so the component and its view
        // model survive.
        val provider = ViewModelProvider(
            viewModelStore,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // A new component is built and its view model is registered in the same store
                    // under its class's default key. The store then owns and clears it along with
                    // the holder; the inner factory just hands back the already built instance.
                    val newComponent = componentFactory()
                    val componentViewModel = newComponent.viewModel
                    ViewModelProvider(
                        viewModelStore,
                        object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                                componentViewModel as VM
                        }
                    ).get(componentViewModel.javaClass)
                    // The unchecked cast holds because the get call below always asks for
                    // ComponentHolder.
                    return ComponentHolder(newComponent) as T
                }
            }
        )
        // Uses the component interface's canonical name as a fixed key, so every access within
        // this store resolves to the same holder.
        provider.get(RatingDetailsFragmentComponent::class.java.canonicalName!!, ComponentHolder::class.java)
            .component as RatingDetailsFragmentComponent
    }

    /**
     * The same instance that the component registered in the ViewModelStore, so recreated
     * fragments share its state.
     */
    @Inject
    lateinit var viewModel: CommonRatingNewsVM

    override var rootContainerForTopPadding: Int? = R.id.motivation_rating_details_toolbar_container

    /**
     * Injection has to happen here, before onCreateView and onViewCreated read factory and
     * viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(fragment = this)
    }

    /**
     * Красим статус-бар, если на телефоне фрагмент показан в overlay-контейнере
     * или открыт в [RatingDetailsActivity].
     */
    private fun initStatusBarColor() {
        val onTablet = isTablet()
        // Branches are checked in order. On a phone, having any fragment in overlay_container is
        // enough to colour the bar. Otherwise the bar is coloured only when the host is
        // RatingDetailsActivity, and on a tablet only that check decides.
        when {
            !onTablet && activity?.supportFragmentManager
                ?.findFragmentById(ru.gardetra.sbis.common.R.id.overlay_container) != null -> setStatusBarColor()
            activity !is RatingDetailsActivity -> {
                // nothing to do
            }
            else -> setStatusBarColor()
        }
    }

    private fun initToolbar() {
        if (isTablet()) {
            // The non-null assertion relies on onCreateView having taken the same isTablet()
            // branch.
            with(bindingTablet!!) {
                motivationRatingDetailsToolbar.leftIcon.isVisible = true
                motivationRatingDetailsToolbar.leftIcon.setText(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_back_android)
                motivationRatingDetailsToolbar.leftPanel.setOnClickListener {
                    // Goes through the activity's back dispatcher so that registered back
                    // callbacks, not only the fragment manager, handle the press.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                motivationRatingDetailsToolbar.leftPanel.isVisible = true
                motivationRatingDetailsToolbar.customViewContainer.isVisible = true
                (motivationRatingDetailsToolbar.findViewById<View>(R.id.motivation_rating_details_titleview) as SbisTitleView).apply {
                    isVisible = true
                    // The title view shows both the rating title and the period with ellipsizing,
                    // styled as a toolbar subtitle.
                    showEllipsizedTitleAndSubtitle(ratingTitle, ratingPeriod, ru.gardetra.sbis.design.toolbar.R.style.ToolbarSubtitle)
                }
            }
        }
        else {
            with(bindingPhone!!) {
                motivationRatingDetailsToolbar.also {
                    // The phone toolbar uses a drawable arrow sized to the title dimension, and
                    // its tint is set later by updateAppBarTheme.
                    val icon = IconicsDrawable(it.context, SbisMobileIcon.Icon.smi_androidArrow).apply {
                        sizeRes(ru.gardetra.sbis.design.R.dimen.size_title1_scaleOff)
                        respectFontBounds(true)
                    }
                    it.navigationIcon = icon
                    it.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                }
                updateAppBarTheme()
            }
        }
    }

    private fun setStatusBarColor() {
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // statusBarColor take effect. The colour is the HEADER background resolved in the global
        // toolbar style.
        requireActivity().window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = BackgroundColor.HEADER.getValue(themedContext(ru.gardetra.sbis.design.R.attr.globalToolbarStyle))
        }
    }

    private fun updateAppBarTheme() {
        // A setting is applied only when the colour is non-null and not -1 and the light flag is
        // non-null. For example, (-1, true) is ignored, while (someColour, true) sets the app bar
        // model and tints the arrow black; a false flag tints it white.
        viewModel.rating.appBarSettings.observe(viewLifecycleOwner) {
            val (value, isLightMode) = it
            if (value != null && value != -1 && isLightMode != null) {
                bindingPhone!!.motivationRatingDetailsAppBar?.setModel(
                    AppBarModel(
                        model = ColorModel(value, isLightMode, true)
                    )
                )
                bindingPhone!!.motivationRatingDetailsToolbar.navigationIcon?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isLightMode) ru.gardetra.sbis.design.R.color.text_color_black_1 else ru.gardetra.sbis.design.R.color.text_color_white
                    )
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the motivation theme attribute, falling back to MotivationCommonLight when
        // the attribute is not set.
        val themedInflater = LayoutInflater.from(
            ThemeContextBuilder(
                context = requireContext(),
                fragment = this,
                builtInAttrStyle = ru.gardetra.sbis.motivation_common.R.attr.motivationTheme,
                defaultStyleId = ru.gardetra.sbis.motivation_common.R.style.MotivationCommonLight
            ).build()
        )
        // Both layouts get the same two block adapters, one for the news feed and one for the
        // details. The phone root is wrapped by addToSwipeBackLayout, and that wrapper is what
        // gets returned.
        val fragmentView = if (!isTablet()) {
            bindingPhone = MotivationFragmentRatingDetailsBinding.inflate(themedInflater, container, false).apply {
                // Binding to the view lifecycle lets the layout's LiveData expressions stop
                // updating once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@RatingDetailsFragment.viewModel
                adapters = hashMapOf<BlockType, ViewModelAdapter>(
                    BlockType.RATING_NEWSFEED to factory.create(BlockType.RATING_NEWSFEED),
                    BlockType.RATING_DETAILS to factory.create(BlockType.RATING_DETAILS)
                )
            }
            addToSwipeBackLayout(bindingPhone!!.root)
        }
        else {
            bindingTablet = MotivationFragmentRatingDetailsTabletBinding.inflate(themedInflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@RatingDetailsFragment.viewModel
                adapters = hashMapOf<BlockType, ViewModelAdapter>(
                    BlockType.RATING_NEWSFEED to factory.create(BlockType.RATING_NEWSFEED),
                    BlockType.RATING_DETAILS to factory.create(BlockType.RATING_DETAILS)
                )
            }
            bindingTablet!!.root
        }
        return fragmentView
    }

    /**
     * Restores the light or dark status bar mode recorded in onViewCreated, undoing
     * setStatusBarColor.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (previousStatusBarIsLightMode) {
            StatusBarHelper.setLightMode(requireActivity())
        } else {
            StatusBarHelper.setDarkMode(requireActivity())
        }
    }

    /**
     * Drops the binding and snackbar references so that views are not held after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bindingPhone = null
        bindingTablet = null
        snackbar = null
    }

    override fun onPause() {
        super.onPause()
        // Hides the snackbar without animation so it does not stay visible while the fragment is
        // paused.
        snackbar?.let {
            SnackBarUtils.hideImmediately(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initStatusBarColor, otherwise the already repainted bar would be
        // recorded.
        previousStatusBarIsLightMode = StatusBarHelper.isStatusBarLightMode(requireActivity())
        initStatusBarColor()
        initToolbar()

        // Every message event shows a new floating snackbar from its string resource and replaces
        // the stored reference.
        viewModel.snackMessage.observe(viewLifecycleOwner) {
            snackbar = FloatingSnackBar.showFloatingSnackbar(requireView(), it.res)
        }

        val isTablet = isTablet()

        if (!isTablet) {
            // When the list becomes empty or non-empty, the item decoration is updated after a 50
            // ms post on the recycler. Decoration is on when the list is not empty.
            viewModel.ratingnews.isEmpty.observe(viewLifecycleOwner) {
                bindingPhone?.motivationFragmentRatingDetailsParticipants?.motivationBlockLayoutRecycler?.apply {
                    postDelayed({
                        updateItemDecoration(!it)
                    }, PORTRAIT_DATA_REFRESH_DELAY_MS)
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // На телефоне в портретной ориентации после восстановления состояния с задержкой обновить данные тулбара.
        val isTablet = isTablet()
        val isLandscape = DeviceConfigurationUtils.isLandscape(requireContext())
        // Continues only on a phone, in portrait, when restoring from saved state. A first
        // creation or a landscape restore returns here.
        if (isTablet || isLandscape || savedInstanceState == null) {
            return
        }
        bindingPhone?.motivationRatingDetailsCollapsingToolbar?.apply {
            this.postDelayed({
                // The current stub, progress and rating values decide whether the collapsing
                // toolbar shows the rating details. The stub and progress LiveData are expected to
                // already hold values.
                setRatingToolbarDetailsVisibilityOrGone(
                        motivationRatingDetailsCollapsingToolbar = this,
                        stubVisibility = viewModel.stub.visibility.value!!,
                        isProgressVisible = viewModel.progress.visibilityBool.value!!,
                        ratingName = viewModel.rating.name.get(),
                        ratingPeriodName = viewModel.rating.period.get(),
                        ratingRemainedDays = viewModel.rating.remainingDays.get()
                    )
            }, PORTRAIT_DATA_REFRESH_DELAY_MS)
        }
    }

    /**
     * Matches onCreateView, where only the phone layout is wrapped in the swipe-back layout.
     */
    override fun swipeBackEnabled() = !isTablet()

    companion object {
        // The class name prefixes the argument keys so they do not collide with other entries in
        // the bundle.
        private val TAG = RatingDetailsFragment::class.java.name
        private val RATING_ID = "$TAG.RATING_ID"
        private val RATING_TITLE = "$TAG.RATING_TITLE"
        private val RATING_PERIOD = "$TAG.RATING_PERIOD"
        // Shared delay for the item decoration update and the portrait toolbar refresh.
        private const val PORTRAIT_DATA_REFRESH_DELAY_MS = 50L

        /**
         * Создать фрагмент с информацией по рейтингу.
         * @param needAddDefaultTopPadding нужно ли добавлять стандартный отступ сверху
         */
        fun createFragment(
            ratingId: Long,
            ratingTitle: String,
            ratingPeriod: String,
            needAddDefaultTopPadding: Boolean = false
        ) = RatingDetailsFragment().apply {
            // The id is stored as a Long and the title and period as Strings, which are exactly
            // the types the delegates check for.
            arguments = Bundle().apply {
                putLong(RATING_ID, ratingId)
                putString(RATING_TITLE, ratingTitle)
                putString(RATING_PERIOD, ratingPeriod)
                putBoolean("needAddDefaultTopPadding", needAddDefaultTopPadding)
            }
        }
    }

}
