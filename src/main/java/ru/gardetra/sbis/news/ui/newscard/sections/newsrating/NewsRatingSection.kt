/*
 * Shows a news item's rating (likes) panel and, on a tap, opens a rating action block for that
 * news. The public constructor builds a NewsRatingSectionDelegate, and the private constructor
 * hands the delegate's adapter to ListSection. The delegate's click handler checks the tapped
 * rating data, notifies the ActionListener, then calls startActionBlock. That step needs the
 * holder attached to an activity and places the block through the holder's child fragment manager
 * under a fixed tag.
 */
package ru.gardetra.sbis.news.ui.newscard.sections.newsrating

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenOutsideClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.RatingPanelClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsLikeVM
import ru.gardetra.sbis.socnet_common.util.ContainerMovableUtil
import ru.gardetra.sbis.socnet_rating.SocnetRatingPlugin
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/**
 * Fragment tag for the rating action block, so every block opened from this section shares one tag
 * within the holder's child fragment manager.
 */
private const val NEWS_CARD_ACTION_BLOCK_TAG = "NEWS_CARD_ACTION_BLOCK_TAG"

/**
 * Secondary-секция, отображающая и управляющая данными рейтинга (лайками) новости.
 */
class NewsRatingSection private constructor(
    delegate: NewsRatingSectionDelegate,
    controller: ListController,
) : ListSection<UniversalBindingItem, ListController, NewsRatingSectionAdapter>(controller, delegate.adapter) {

    /**
     * The delegate must exist before the superclass call because ListSection receives its adapter,
     * so it is built inside this delegation rather than in the class body.
     */
    constructor(
        holder: ListSectionHolder,
        controller: ListController,
        actionListener: ActionListener,
        openOutsideClickHandler: OpenOutsideClickHandler,
        factory: ActionBlockSettings.Factory,
    ) : this(
        delegate = NewsRatingSectionDelegate(
            sectionHolder = holder,
            actionListener = actionListener,
            handler = openOutsideClickHandler,
            factory = factory,
        ),
        controller = controller,
    )

    /**
     * Внутренний интерфейс с информацией о действии над блоком рейтинга.
     */
    interface ActionListener {

        /**
         * Обработчик нажатия на кнопку отображения блока рейтинга.
         */
        fun onShowRatingOption()
    }

    /**
     * Делегат секции для обработки сложной логики
     *
     * @property sectionHolder Хост секции, пользовательский фрагмент
     * @property actionListener Обработчик нажатия на кнопку отображения блока рейтинга
     * @property factory Фабрика для создания настроек плагина рейтинга
     */
    class NewsRatingSectionDelegate(
        private val sectionHolder: ListSectionHolder,
        private val actionListener: ActionListener,
        handler: OpenOutsideClickHandler,
        private val factory: ActionBlockSettings.Factory,
    ) {

        private val ratingPanelClickHandler = object : RatingPanelClickHandler {
            // A tap opens the block only when rating data exists, has active options and carries a
            // uuid; in any other case it is ignored silently.
            override fun onRatingPanelClick(vm: NewsLikeVM) {
                val ratingData = vm.ratingData
                if (ratingData != null) {
                    // Settings depend on whether the rating has views and whether the user may
                    // estimate.
                    val settings = factory.createSettings(ratingData.hasViews(), ratingData.isCanEstimation)
                    if (ratingData.hasActiveOptions()) {
                        if (ratingData.uuid != null) {
                            // если данные по лайкам корректны, то отправляем действие в обработчик и стартуем блок
                            actionListener.onShowRatingOption()
                            // The listener is told first, then the block starts for this uuid,
                            // anchored by the view tag.
                            startActionBlock(ratingData.uuid!!, settings, ratingData.anchorViewTag)
                        }
                    }
                }
            }
        }

        /** @SelfDocumented */
        val adapter: NewsRatingSectionAdapter = NewsRatingSectionAdapter(ratingPanelClickHandler, handler)

        private fun startActionBlock(ratingId: String, settings: ActionBlockSettings, anchorViewTag: String?) {
            // checkNotNull throws IllegalStateException when the holder has no activity, for
            // example after it is detached.
            val fragmentActivity = checkNotNull(sectionHolder.activity)

            val creator = SocnetRatingPlugin.feature.getActionBlockFragmentCreator(
                ratingId = ratingId,
                settings = settings,
                eventSource = null,
                eventTarget = null
            )

            // A null anchorViewTag is forwarded unchanged as the view tag.
            ContainerMovableUtil.showInContainer(
                context = fragmentActivity,
                contentCreator = creator,
                fragmentManager = sectionHolder.childFragmentManager,
                fragmentTag = NEWS_CARD_ACTION_BLOCK_TAG,
                viewTag = anchorViewTag
            )
        }
    }
}
