/*
 * Builds the redirection screen's view tree in code. inflate creates a ConstraintLayout root and a
 * style holder. The field initializers then create every child, and init adds those children to
 * the root with params from RedirectionLayoutParamsHolder. init also stores the binding as a tag
 * on the root, which is how bind finds it again later. showLoadingViews and showLoadedViews switch
 * between the skeleton look and the loaded content, and setTitle fills in the two-colour title.
 * Field initializers run in declaration order, and each of them can call getContext only because
 * root is a constructor property.
 */
package ru.gardetra.sbis.design.application_redirection.view.redirection

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.application_redirection.R
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.skeleton_view.SkeletonView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Класс-холдер для view, используемых и создаваемых на лету во View на экране перенаправления
 */
internal class RedirectionBinding private constructor(
    val root: ConstraintLayout,
    val styleHolder: RedirectionStyleHolder
) {

    /**
     * Every child's layout params come from this one holder, which is built from the same
     * styleHolder as the views. The description skeleton's two params objects are swapped in and
     * out of it.
     */
    private val redirectionLayoutParamsHolder: RedirectionLayoutParamsHolder =
        RedirectionLayoutParamsHolder(styleHolder)

    /**
     * Read once, at construction. It becomes the secondary-coloured second part of every title.
     */
    private val defaultTitleDescription = getContext().getString(R.string.design_application_redirection_default_title_description)

    /**
     * No text colour is set here, because both colours come from the spans built in
     * getComplexTitle.
     */
    private val titleView: SbisTextView = SbisTextView(getContext()).apply {
        id = R.id.design_application_redirection_title_view
        textSize = styleHolder.titleTextSize
        typeface = styleHolder.titleTypeFace
    }
    /**
     * This view is never passed to addView here. It reaches the root only as the mask of
     * skeletonAppNameView. Callers set its text directly.
     */
    val appNameView: SbisTextView = SbisTextView(getContext()).apply {

        id = R.id.design_application_redirection_app_name_view
        setTextColor(styleHolder.appNameTextColor)
        textSize = styleHolder.appNameTextSize
        typeface = styleHolder.appNameTypeFace
    }
    val appDescriptionView: SbisTextView = SbisTextView(getContext()).apply {
        id = R.id.design_application_redirection_app_description_view
        setTextColor(styleHolder.appDescriptionTextColor)
        textSize = styleHolder.appDescriptionTextSize
        typeface = styleHolder.appDescriptionTypeFace
    }
    /**
     * The corner radius is applied through the drawee hierarchy's rounding params, not through
     * view clipping.
     */
    val appIconView: SimpleDraweeView = SimpleDraweeView(getContext()).apply {
        id = R.id.design_application_redirection_app_icon_view
        hierarchy.roundingParams = RoundingParams.fromCornersRadius(styleHolder.iconCornerRadius)
    }
    /**
     * The button starts with the "open" string at title size M. Its size, style and background all
     * come from styleHolder, qualified to avoid clashing with the button's own members.
     */
    val acceptButton: SbisButton = SbisButton(getContext()).apply {
        id = R.id.design_application_redirection_accept_button_view
        size = this@RedirectionBinding.styleHolder.buttonSize
        model = SbisButtonModel(
            title = SbisButtonTitle(
                text = resources.getString(R.string.design_application_redirection_button_open),
                size = SbisButtonTitleSize.M,
            ),
            style = this@RedirectionBinding.styleHolder.buttonStyle,
            background = this@RedirectionBinding.styleHolder.buttonBackgroundType
        )
    }

    /**
     * A layout helper with no content, added to the root next to the title skeleton rows. Its
     * placement comes from titleSkeletonGuidelineParams1.
     */
    private val titleSkeletonGuideline1: Guideline = Guideline(getContext()).apply {
        id = R.id.design_application_redirection_skeleton_title_view_1_guideline
    }
    /**
     * Each title skeleton row uses a fresh blank View as its mask, so it shows only the skeleton.
     * showSkeleton is called at creation, so the title area starts in the loading look.
     */
    private val titleSkeletonView1: SkeletonView = SkeletonView(
        context = getContext(),
        skeletonMask = View(
            getContext()
        ),
        config = styleHolder.skeletonTextConfig
    ).apply {
        id = R.id.design_application_redirection_title_skeleton_1
        showSkeleton()
    }
    private val titleSkeletonView2: SkeletonView = SkeletonView(
        context = getContext(),
        skeletonMask = View(
            getContext()
        ),
        config = styleHolder.skeletonTextConfig
    ).apply {
        id = R.id.design_application_redirection_title_skeleton_2
        showSkeleton()
    }
    private val titleSkeletonGuideline3: Guideline = Guideline(getContext()).apply {
        id = R.id.design_application_redirection_skeleton_title_view_3_guideline
    }
    private val titleSkeletonView3: SkeletonView = SkeletonView(
        context = getContext(),
        skeletonMask = View(
            getContext()
        ),
        config = styleHolder.skeletonTextConfig
    ).apply {
        id = R.id.design_application_redirection_title_skeleton_3
        showSkeleton()
    }

    /**
     * Unlike the title rows, the description, name, icon and button skeletons wrap the real views
     * as masks. showSkeleton is not called on them here, so they show their skeleton only after
     * showLoadingViews.
     */
    private val skeletonDescriptionView: SkeletonView = SkeletonView(
        context = getContext(),
        skeletonMask = appDescriptionView,
        config = styleHolder.skeletonTextConfig
    ).apply {
        id = R.id.design_application_redirection_app_description_skeleton
    }
    private val skeletonAppNameView: SkeletonView = SkeletonView(
        context = getContext(),
        skeletonMask = appNameView,
        config = styleHolder.skeletonTextConfig
    ).apply {
        id = R.id.design_application_redirection_app_name_skeleton
    }
    private val skeletonAppIconView: SkeletonView = SkeletonView(
        context = getContext(),
        skeletonMask = appIconView,
        config = styleHolder.skeletonIconConfig
    ).apply {
        id = R.id.design_application_redirection_app_icon_skeleton
    }
    /**
     * Uses its own button config rather than the text config shared by the title and description
     * skeletons.
     */
    private val skeletonButtonView: SkeletonView = SkeletonView(
        context = getContext(),
        skeletonMask = acceptButton,
        config = styleHolder.skeletonButtonConfig
    ).apply {
        id = R.id.design_application_redirection_accept_button_skeleton
    }

    /**
     * init is declared after every field, so all children already exist when it adds them.
     */
    init {
        root.apply {
            // Stored under a resource id so that bind can recover this object from the root view
            // alone.
            setTag(R.id.design_application_redirection_root_view_tag, this@RedirectionBinding)
            id = R.id.design_application_redirection_root_view_id
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // The same horizontal padding is applied on both the left and the right.
            setPadding(
                styleHolder.rootHorizontalPaddings,
                styleHolder.rootTopPadding,
                styleHolder.rootHorizontalPaddings,
                styleHolder.rootBottomPadding
            )

            // The order of the addView calls sets the drawing order. The icon, name, description
            // and button enter the root only through their skeleton wrappers.
            addView(titleView, redirectionLayoutParamsHolder.titleParams)
            addView(titleSkeletonGuideline1, redirectionLayoutParamsHolder.titleSkeletonGuidelineParams1)
            addView(titleSkeletonView1, redirectionLayoutParamsHolder.titleSkeletonParams1)
            addView(titleSkeletonView2, redirectionLayoutParamsHolder.titleSkeletonParams2)
            addView(titleSkeletonGuideline3, redirectionLayoutParamsHolder.titleSkeletonGuidelineParams3)
            addView(titleSkeletonView3, redirectionLayoutParamsHolder.titleSkeletonParams3)
            addView(skeletonAppIconView, redirectionLayoutParamsHolder.iconParams)
            addView(skeletonAppNameView, redirectionLayoutParamsHolder.appNameParams)
            // Starts with the visible-skeleton params to match the loading state. showLoadedViews
            // replaces them.
            addView(skeletonDescriptionView, redirectionLayoutParamsHolder.appDescriptionSkeletonVisibleParams)
            addView(skeletonButtonView, redirectionLayoutParamsHolder.buttonParams)

        }
    }

    /**
     * Joins two coloured spans. For example, a title "Docs" gives "Docs — " plus a line break in
     * the main colour, followed by defaultTitleDescription in the secondary colour.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from spreading onto text inserted at its edges.
     */
    private fun getComplexTitle(title: PlatformSbisString): Spannable {
        return SpannableStringBuilder().apply {
            // " " + EM DASH для визуального отступа между двух строк
            append(
                "${title.getString(getContext())} \u2014 \n",
                ForegroundColorSpan(styleHolder.titleMainColor),
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(
                defaultTitleDescription,
                ForegroundColorSpan(styleHolder.titleSecondaryColor),
                SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * All children are built with the root's context, so they share its theme and resources.
     */
    private fun getContext(): Context = root.context

    /**
     * Replaces the whole title each time it is called. It does not change visibility, so after
     * showLoadingViews the title stays hidden until showLoadedViews.
     */
    fun setTitle(text: PlatformSbisString) {
        titleView.text = getComplexTitle(text)
    }

    /**
     * The exact reverse of showLoadingViews. The title rows are only hidden, while the wrapped
     * skeletons hide their skeleton and show the real view.
     */
    fun showLoadedViews() {
        titleView.isVisible = true
        titleSkeletonView1.isVisible = false
        titleSkeletonView2.isVisible = false
        titleSkeletonView3.isVisible = false
        skeletonDescriptionView.hideSkeleton()
        // The hidden and visible description states use different params, so these must be
        // reassigned on every switch. Assigning them also requests a new layout.
        skeletonDescriptionView.layoutParams = redirectionLayoutParamsHolder.appDescriptionSkeletonHideParams
        skeletonAppNameView.hideSkeleton()
        skeletonAppIconView.hideSkeleton()
        skeletonButtonView.hideSkeleton()
    }

    /**
     * Calling this again after showLoadedViews restores the same params and skeletons, so the two
     * methods can alternate any number of times.
     */
    fun showLoadingViews() {
        titleView.isVisible = false
        titleSkeletonView1.isVisible = true
        titleSkeletonView2.isVisible = true
        titleSkeletonView3.isVisible = true
        skeletonDescriptionView.showSkeleton()
        skeletonDescriptionView.layoutParams = redirectionLayoutParamsHolder.appDescriptionSkeletonVisibleParams
        skeletonAppNameView.showSkeleton()
        skeletonAppIconView.showSkeleton()
        skeletonButtonView.showSkeleton()
    }

    companion object {

        /**
         * Works only for a root created by this class, since init sets the tag. Any other view, or
         * a tag of another type rejected by as?, throws IllegalArgumentException.
         */
        fun bind(root: View): RedirectionBinding {
            return root.getTag(R.id.design_application_redirection_root_view_tag) as? RedirectionBinding
                ?: throw IllegalArgumentException("RedirectionBinding was not found for this root view $root")
        }

        /**
         * The inflater is used only for its context, which also decides the tablet flag given to
         * the style holder. The root is not attached to any parent here, so the caller must add
         * binding.root itself.
         */
        fun inflate(inflater: LayoutInflater): RedirectionBinding {
            return RedirectionBinding(
                root = ConstraintLayout(inflater.context),
                styleHolder = RedirectionStyleHolder(
                    context = inflater.context,
                    isTablet = DeviceConfigurationUtils.isTablet(inflater.context)
                )
            )
        }
    }
}
