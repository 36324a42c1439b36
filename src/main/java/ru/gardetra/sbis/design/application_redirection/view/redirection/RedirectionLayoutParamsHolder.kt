/*
 * Builds the ConstraintLayout parameters for the redirection screen once, sized from the style
 * holder's measurements. They form a vertical stack: the title, three skeleton title lines, the
 * icon, the app name and description beside the icon, and the button below them. Except for the
 * guidelines, each set of parameters points to its neighbour by view id, so those ids must be on
 * sibling views in the same ConstraintLayout for the constraints to resolve. The description comes
 * in two variants that differ only in their end margin.
 */
package ru.gardetra.sbis.design.application_redirection.view.redirection

import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.application_redirection.R

/**
 * Хранитель для layout параметров
 *
 * @param styleHolder [RedirectionStyleHolder] для нужных замеров
 */
internal class RedirectionLayoutParamsHolder(styleHolder: RedirectionStyleHolder) {

    /** @SelfDocumented */
    val titleParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        // The title is pinned to the top, start and end of the root, and horizontalBias 0 keeps it
        // aligned to the start.
        topToTop = R.id.design_application_redirection_root_view_id
        startToStart = R.id.design_application_redirection_root_view_id
        endToEnd = R.id.design_application_redirection_root_view_id
        horizontalBias = 0F
    }

    /** @SelfDocumented */
    val titleSkeletonGuidelineParams1 = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        orientation = ConstraintLayout.LayoutParams.VERTICAL
        // A vertical guideline at two thirds of the width (0.6667). In a 300 px layout it sits at
        // x = 200, where the first skeleton line ends.
        guidePercent = 2 * 1.0F / 3
    }

    /** @SelfDocumented */
    val titleSkeletonParams1 = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        styleHolder.titleSkeletonViewsHeight
    ).apply {
        // With MATCH_CONSTRAINT width, the first line stretches from the root's start to the
        // two-thirds guideline, directly under the title and with no top margin.
        topToBottom = R.id.design_application_redirection_title_view
        startToStart = R.id.design_application_redirection_root_view_id
        endToEnd = R.id.design_application_redirection_skeleton_title_view_1_guideline
        horizontalBias = 0F
    }

    /** @SelfDocumented */
    val titleSkeletonParams2 = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        styleHolder.titleSkeletonViewsHeight
    ).apply {
        // The second line spans the full width and sits under the first, with
        // titleSkeletonVerticalOffset between them.
        topToBottom = R.id.design_application_redirection_title_skeleton_1
        endToEnd = R.id.design_application_redirection_root_view_id
        startToStart = R.id.design_application_redirection_root_view_id
        horizontalBias = 0F
        topMargin = styleHolder.titleSkeletonVerticalOffset
    }

    /** @SelfDocumented */
    val titleSkeletonGuidelineParams3 = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        orientation = ConstraintLayout.LayoutParams.VERTICAL
        // A guideline at five sixths of the width (0.8333, or 250 px in a 300 px layout) that ends
        // the third skeleton line.
        guidePercent = 5 * 1.0F / 6
    }

    /** @SelfDocumented */
    val titleSkeletonParams3 = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        styleHolder.titleSkeletonViewsHeight
    ).apply {
        // The third line runs from the start to the 5/6 guideline, so the three lines are 2/3
        // wide, full width and 5/6 wide.
        topToBottom = R.id.design_application_redirection_title_skeleton_2
        startToStart = R.id.design_application_redirection_root_view_id
        endToEnd = R.id.design_application_redirection_skeleton_title_view_3_guideline
        horizontalBias = 0F
        topMargin = styleHolder.titleSkeletonVerticalOffset
    }

    /** @SelfDocumented */
    val iconParams = ConstraintLayout.LayoutParams(
        styleHolder.iconSize,
        styleHolder.iconSize
    ).apply {
        // The icon is a square of iconSize on each side, placed under the third skeleton line, so
        // its vertical position depends on the skeleton lines' heights and offsets above it.
        topToBottom = R.id.design_application_redirection_title_skeleton_3
        startToStart = R.id.design_application_redirection_root_view_id
        horizontalBias = 0F
        topMargin = styleHolder.iconTopMargin
    }

    /** @SelfDocumented */
    val appNameParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        // The app name sits at the end of the view with the icon skeleton id, shares its top, and
        // fills the remaining width to the root's end after appNameLeftMargin.
        startToEnd = R.id.design_application_redirection_app_icon_skeleton
        topToTop = R.id.design_application_redirection_app_icon_skeleton
        endToEnd = R.id.design_application_redirection_root_view_id
        horizontalBias = 0F
        marginStart = styleHolder.appNameLeftMargin
    }

    /** @SelfDocumented */
    val appDescriptionSkeletonHideParams = createAppDescriptionViewLayoutParams(
        styleHolder,
        false
    )

    /** @SelfDocumented */
    val appDescriptionSkeletonVisibleParams = createAppDescriptionViewLayoutParams(
        styleHolder,
        true
    )

    /** @SelfDocumented */
    val buttonParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        // The button sits under the description skeleton and starts where the app name starts, so
        // it lines up with the text column rather than the root's start.
        topToBottom = R.id.design_application_redirection_app_description_skeleton
        startToStart = R.id.design_application_redirection_app_name_skeleton
        horizontalBias = 0F
        topMargin = styleHolder.buttonTopMargin
    }

    /**
     * Layout-параметры для описания приложения.
     *
     * @param styleHolder Хранитель параметров
     * @param isSkeleton отображается ли скелетон описания
     */
    private fun createAppDescriptionViewLayoutParams(
        styleHolder: RedirectionStyleHolder,
        isSkeleton: Boolean
    ) = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        // The description starts under the app name with the same start edge and fills the width
        // to the root's end.
        startToStart = R.id.design_application_redirection_app_name_skeleton
        topToBottom = R.id.design_application_redirection_app_name_skeleton
        endToEnd = R.id.design_application_redirection_root_view_id
        horizontalBias = 0F
        topMargin = styleHolder.descriptionTopMargin
        // Only the skeleton variant (isSkeleton = true) gets appDescriptionSkeletonEndMargin, and
        // the other gets 0. rightMargin is a physical side and does not follow the layout
        // direction.
        rightMargin = if (isSkeleton) styleHolder.appDescriptionSkeletonEndMargin else 0
    }
}
