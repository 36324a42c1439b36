/*
 * Implements the rating module's feature contract by handing every call to the factories of
 * ActionBlockFragment or RatingDetailsHostFragment, passing the arguments on unchanged. The
 * creator methods return content creators for dialog containers, while the fragment methods build
 * the fragment directly. The views dialog reuses the rating details host with the VIEW type and
 * the default style factory, and shows it through ContainerUtil. The class holds no state beyond
 * the fixed fragment tag.
 */
package ru.gardetra.sbis.socnet_rating.contract

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockFragment
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.RatingDetailsHostFragment
import ru.gardetra.sbis.socnet_rating.view.DefaultRatingStyleFactory
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Реализация фичи модуля рейтинга.
 *
 */
internal class SocnetRatingFeatureImpl : SocnetRatingFeature {

    override fun getActionBlockFragmentCreator(
        ratingId: String,
        settings: ActionBlockSettings,
        eventSource: String?,
        eventTarget: String?
    ): ContentCreatorParcelable {

        return ActionBlockFragment.Creator(ratingId, settings, eventSource, eventTarget)
    }

    override fun getActionBlockFragment(
        ratingId: String,
        settings: ActionBlockSettings,
        eventSource: String?,
        eventTarget: String?
    ): Fragment {
        return ActionBlockFragment.newInstance(ratingId, settings, eventSource, eventTarget)
    }

    /**
     * Overrides cannot redeclare defaults, so a caller that leaves out anchor gets the interface's
     * default of null.
     */
    override fun getRatingDetailsCreator(
        type: RatingType,
        ratingId: String,
        styleFactory: RatingStyleFactory,
        anchor: String?
    ): ContentCreator =
        RatingDetailsHostFragment.Creator(type, ratingId, styleFactory, anchor)

    override fun getRatingDetailsFragment(
        type: RatingType,
        ratingId: String,
        styleFactory: RatingStyleFactory,
        anchor: String?
    ): Fragment =
        RatingDetailsHostFragment.newInstance(type, ratingId, styleFactory, anchor)

    /**
     * Окно просмотревших - детальный рейтинг по просмотрам, как по нажатию на счётчик просмотров в
     * блоке действий.
     */
    override fun showViewsReactionDialog(
        context: Context,
        fragmentManager: FragmentManager,
        newsUuid: UUID,
        viewTag: String?
    ) {
        // The UUID is turned into the string ratingId that the details creator expects, and no
        // anchor is passed. isCancelable is set to false for this container, and viewTag is
        // forwarded as given, including null.
        ContainerUtil.showInContainer(
            context = context,
            contentCreator = RatingDetailsHostFragment.Creator(RatingType.VIEW, newsUuid.toString(), DefaultRatingStyleFactory()),
            fragmentManager = fragmentManager,
            isCancelable = false,
            fragmentTag = VIEWS_REACTION_TAG,
            viewTag = viewTag
        )
    }

    private companion object {
        /**
         * Passed as fragmentTag on every call, so each views dialog shown is given this same tag.
         */
        const val VIEWS_REACTION_TAG = "RatingDetailsHostFragment.RATING_HOST_TAG"
    }
}
