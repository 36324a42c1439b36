/*
 * Maps a RatingPanel into an ActionBlockVM. For each configured estimation it picks that
 * estimation's counter and author list, wraps them in a SocnetPersonCollageLineViewManager over
 * the shared view pool, and adds a style and background colour. The resulting list is optionally
 * sorted by counter. It also builds the viewers row, the views title and the estimates title from
 * the summed counters. After every mapping it grows the avatar view pool so the new model has
 * enough views. inflatedPersons persists between apply calls.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.functions.Function
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.FormatUtils
import ru.gardetra.sbis.socnet.generated.PersonBaseInfo
import ru.gardetra.sbis.socnet.generated.RatingPanel
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.Estimation
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.data.model.fromEmotionType
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings.SortingType

/**
 *
 * Маппер для построения [ActionBlockVM]
 *
 * @param context контекст
 * @param personViewPool пулл вьюх для пересоздания [SocnetPersonCollageLineViewManager]
 * @property actionBlockSettings настройки панели с действиями
 */
class ActionBlockMapper(
    private val context: Context,
    private val personViewPool: PersonCollageLineViewPool,
    private val actionBlockSettings: ActionBlockSettings
) : Function<RatingPanel, ActionBlockVM> {

    /**
     * Computed once and used as both width and height of each avatar preview URL.
     */
    private val imageSize = ImageSize.S.getDimenPx(context)
    private val counterFormatter = SocnetCounterFormatter(context)
    /**
     * Highest avatar count this instance has requested from personViewPool; it only grows.
     */
    private var inflatedPersons = 0
    /**
     * Each author becomes a PersonData with a resized photo URL and an optional initials stub.
     */
    private val authorListMapper = DelegateListMapper<PersonBaseInfo, PersonData> {
        PersonData(
            it.person,
            PreviewerUrlUtil.formatImageUrl(it.url, imageSize, imageSize),
            createInitialsStubData(it)
        )
    }

    /**
     * Any estimation not listed, such as NONE, counts as 0.
     */
    private fun getCounter(data: RatingPanel, estimation: Estimation): Int {
        return when (estimation) {
            Estimation.LIKE -> data.rating.like
            Estimation.DISLIKE -> data.rating.dislike
            Estimation.LAUGH -> data.rating.laugh
            Estimation.SHOCKED -> data.rating.shocked
            Estimation.ANGRY -> data.rating.angry
            else -> 0
        }
    }

    /**
     * Any estimation not listed yields an empty author list.
     */
    private fun getViewManagerData(data: RatingPanel, estimation: Estimation): List<PersonBaseInfo> {
        return when (estimation) {
            Estimation.LIKE -> data.likeAuthors
            Estimation.DISLIKE -> data.dislikeAuthors
            Estimation.LAUGH -> data.laughAuthors
            Estimation.SHOCKED -> data.shockedAuthors
            Estimation.ANGRY -> data.angryAuthors
            else -> emptyList()
        }
    }

    /**
     * A null author list is treated as empty; the counter is passed independently of how many
     * authors are present.
     */
    private fun buildManager(authors: List<PersonBaseInfo>?, counter: Int) =
        SocnetPersonCollageLineViewManager(personViewPool).apply {
            setDataList(authors?.let { authorListMapper.apply(it) } ?: emptyList(), counter)
        }

    /**
     * Returns null when the author has no photoDecoration.
     */
    private fun createInitialsStubData(author: PersonBaseInfo): InitialsStubData? =
        author.photoDecoration?.let { photoDecoration ->
            InitialsStubData(photoDecoration.initials, photoDecoration.backgroundColorHex)
        }

    @SuppressLint("StringFormatInvalid")
    override fun apply(data: RatingPanel): ActionBlockVM {
        // One EstimationVM per entry of actionBlockSettings.estimations, in settings order before
        // sorting.
        val estimations = actionBlockSettings.estimations.map { estimation ->
            EstimationVM(
                buildManager(
                    getViewManagerData(data, estimation),
                    getCounter(data, estimation)
                ),
                estimation,
                actionBlockSettings.styleFactory.createStyle(RatingType.fromEstimation(estimation)),
                StyleColor.UNACCENTED.getBackgroundColor(context)
            )
        }.let { estimationList ->
            when (actionBlockSettings.sortingType) {
                // Example: LIKE with 5 and ANGRY with 9 puts ANGRY first; sortedByDescending is
                // stable, so ties keep settings order.
                SortingType.COUNTER -> estimationList.sortedByDescending { it.personManager.counter }
                SortingType.INSERTION -> estimationList
            }
        }
        // Viewers use the view counter and viewAuthors; they are not part of the estimation sum.
        val viewers = buildManager(data.viewAuthors, data.rating.view)
        val viewsTitle = context.getString(R.string.socnet_rating_viewers_title_format,
            counterFormatter.formatNotEmpty(data.rating.view))
        // Example: LIKE 2 and LAUGH 1, both configured, give 3 for the estimates title; a total of
        // 0 shows the plain button text instead.
        val sumCounter = actionBlockSettings.estimations.sumBy { getCounter(data, it) }
        return ActionBlockVM(
            viewsTitle,
            if (sumCounter == 0) {
                context.getString(R.string.socnet_rating_estimation_button_text)
            } else context.getString(R.string.socnet_rating_estimates_title_format,
                FormatUtils.formatCount(sumCounter)),
            viewers,
            estimations,
            fromEmotionType(data.rating.myEmotion)
        ).also {
            // Runs after every mapping so the pool can supply views for this model.
            preparePool(it)
        }
    }

    /**
     * Догружает в пул недостающие вьюхи аватарок для отображения [vm].
     */
    private fun preparePool(vm: ActionBlockVM) {
        // Example: 4 viewers plus estimation lists of 3 and 2 give 9; with inflatedPersons at 6
        // the pool inflates 3 more and the mark becomes 9, while a later model needing 7 inflates
        // nothing.
        val vmAvatarCount = vm.viewersManager.listSize + vm.sumBy { it.personManager.listSize }
        if (vmAvatarCount > inflatedPersons) {
            personViewPool.inflateBy(vmAvatarCount - inflatedPersons)
            inflatedPersons = vmAvatarCount
        }
    }
}
