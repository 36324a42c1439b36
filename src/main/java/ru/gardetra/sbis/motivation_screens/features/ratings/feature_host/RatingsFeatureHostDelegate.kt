/*
 * Opens a month-paged list of one employee's ratings, and turns a rating picked in that list into
 * a result that opens the next screen. startScreen builds MonthPagerContainerFragment with a month
 * provider and a content factory, both keyed by currentUserUUID. The content factory also gets
 * this delegate as its resultFactory, so picks from the list come back through getResult. The
 * default resultKeys join the class's full name with ".requestKey" and ".dataKey", so every
 * instance that keeps the default shares the same keys.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.feature_host

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.common.ToolbarData
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.StartScreen
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.MonthPagerContainerFragment
import ru.gardetra.sbis.motivation_screens.features.ratings.list.months.RatingsListMonthContentFactory
import ru.gardetra.sbis.motivation_screens.features.ratings.list.months.RatingsListMonthProvider

/**
 * Делегат screen host для экрана списка рейтингов.
 *
 * @property currentUserUUID id сотрудника
 * @property month месяц отображаемых рейтингов
 * @property toolbarData информация о тулбаре экрана
 * @property fragmentOpenArgs аргументы для открытия фрагмента
 * @property resultKeys данные для возврата результата на предшествующий экран.
 * @property isTablet признак необходимости отображения для планшета.
 *
 * @constructor создает делегат
 */
@Parcelize
internal class RatingsFeatureHostDelegate(
    private val currentUserUUID: UUID,
    private val month: Date,
    private val toolbarData: ToolbarData?,
    override val hideBottomNavigation: Boolean,
    private val isTablet: Boolean,
    override val fragmentOpenArgs: FragmentOpenArgs,
    override val resultKeys: ResultKeys = ResultKeys(
        RatingsFeatureHostDelegate::class.java.name + ".requestKey",
        RatingsFeatureHostDelegate::class.java.name + ".dataKey"
    )
): MotivationFeatureHostDelegate, RatingsListSelectionResult.Factory {

    /**
     * The getter is evaluated on each read, and the lambda delays building the container fragment
     * until the host calls it.
     */
    override val startScreen: StartScreen
        get() {
        return StartScreen.FragmentScreen {
            // The same resultKeys go to both the container and the content factory.
            // backButtonIsVisible is false when toolbarData is null; otherwise it follows
            // needShowNavigateBackButton.
            MonthPagerContainerFragment.newInstance(
                initialMonth = month,
                monthProvider = RatingsListMonthProvider(currentUserUUID),
                contentFragmentFactory = RatingsListMonthContentFactory(
                    personUUID = currentUserUUID,
                    resultKeys = resultKeys,
                    resultFactory = this
                ),
                openArgs = fragmentOpenArgs,
                resultKeys = resultKeys,
                toolbarData = toolbarData,
                backButtonIsVisible = toolbarData?.needShowNavigateBackButton ?: false,
                statisticsNode = StatisticsNode.RATINGS_LIST,
            )
        }
    }

    /**
     * The isTablet value fixed at construction goes into the result. There it decides whether the
     * details open as a fragment or as an activity. ratingId is passed on unchanged.
     */
    override fun getResult(ratingId: Long): RatingsListSelectionResult {
        return RatingsListSelectionResultImpl(
            openArgs = fragmentOpenArgs,
            isTablet = isTablet,
            ratingId = ratingId,
            userUUID = currentUserUUID,
        )
    }
}
