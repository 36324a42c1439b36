package ru.gardetra.sbis.news.ui.newscard.sections

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.AbstractSelectableListAdapter
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSection
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsStubContent
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.AchievementsStubListener
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentView
import ru.gardetra.sbis.news.adapter.listener.NewsActionListener
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.OnExpandCollageClickListener
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenOutsideClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler
import ru.gardetra.sbis.news.ui.newscard.sections.newscontent.NewsContentAdapter
import ru.gardetra.sbis.news.ui.newscard.sections.newscontent.NewsContentSection
import ru.gardetra.sbis.news.ui.newscard.sections.newsrating.NewsRatingSection
import ru.gardetra.sbis.news.ui.newscard.sections.newsrating.NewsRatingSectionAdapter
import ru.gardetra.sbis.news.view.listview.PreparedInformationContent
import ru.gardetra.sbis.news.view.votingview.VotingView
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import timber.log.Timber

/**
 * Менеджер секций, которые составляют содержимое карточки новости
 *
 * @param fragment                - фрагмент-держатель секций
 * @param controller              - контроллер гетеро-списка для взаимодействия с секциями
 * @param helper                  - обработчик открытия вложений
 * @param votingActionListener    - обработчик опроса
 * @param showHideStubDelegate    - делегат заглушки для данной карточки
 * @param loadingDelegate         - делегат для управления отображением индикатора загрузки
 */
class NewsContentSectionManager<HOLDER>(
    fragment: HOLDER,
    controller: ListController,
    helper: AttachmentOpenHelper,
    votingActionListener: VotingView.OnVotingActionListener,
    ratingActionListener: NewsRatingSection.ActionListener,
    factory: ActionBlockSettings.Factory,
    expandCollageClickListener: OnExpandCollageClickListener,
    newsActionListener: NewsActionListener,
    openOutsideClickHandler: OpenOutsideClickHandler,
    openRepostNewsClickHandler: OpenRepostNewsClickHandler,
    repostVisibilityScopeClickHandler: RepostVisibilityScopeClickHandler?,
    displayErrorDelegate: DisplayErrorDelegate,
    showHideStubDelegate: ShowHideStubDelegate,
    loadingDelegate: LoadContentView,
) where HOLDER : Fragment, HOLDER : ListSectionHolder {
    /**
     * Сигнализирует о том, что данные в интерфейсе загружаются
     */
    var isLoading: Boolean = false
        /**
         * Changed only by loadingListener, so it reflects the last visibility the achievements
         * section reported.
         */
        private set

    /**
     * Secondary-секция, отображающая и управляющая данными карточки новости
     */
    private val contentSection: NewsContentSection

    /**
     * Secondary-секция, отображающая и управляющая данными рейтинга новости
     */
    private val ratingSection: NewsRatingSection

    private val achievementSection: AchievementsSection?

    private val showHideStubDelegate = showHideStubDelegate
    /**
     * Records the state in isLoading before forwarding it, so the manager can answer isLoading
     * without asking loadingDelegate.
     */
    private val loadingListener: LoadContentView = object : LoadContentView {
        override fun showLoadingProcess(visible: Boolean) {
            isLoading = visible
            loadingDelegate.showLoadingProcess(visible)
        }
    }

    val sectionList: List<ListSection<UniversalBindingItem, *, out AbstractSelectableListAdapter<UniversalBindingItem, *>>>

    /**
     * Инициализация.
     */
    init {
        contentSection = NewsContentSection(
            controller,
            openRepostNewsClickHandler,
            repostVisibilityScopeClickHandler,
            helper,
            votingActionListener,
            expandCollageClickListener,
            newsActionListener
        )
        ratingSection =
            NewsRatingSection(fragment, controller, ratingActionListener, openOutsideClickHandler, factory)

        val achievementFeature = NewsSingletonComponentProvider.get().dependency.achievementsFeature
        // Null when the achievements feature is not provided. The section starts detached and is
        // attached only by setRequiredContent, for a card that needs it.
        achievementSection = achievementFeature?.getAchievementsSection(
            fragment,
            displayErrorDelegate,
            createAchievementsStubListener(),
            loadingListener,
            AchievementsScreenState.SHOWING
        )?.apply { detachFromView() }

        // List order is display order: content first, achievements (when present) between content
        // and rating, rating last.
        sectionList = if (achievementSection != null) {
            listOf(contentSection, achievementSection, ratingSection)
        } else {
            listOf(contentSection, ratingSection)
        }
    }

    private fun createAchievementsStubListener(): AchievementsStubListener {
        return object : AchievementsStubListener {
            override fun hideStub() {
                showHideStubDelegate.hideStub()
            }

            override fun showStub(content: AchievementsStubContent) {
                // The stub provider gets an empty map, so it builds its content with no extra
                // parameters.
                showHideStubDelegate.showStub(
                    PreparedInformationContent(content.stubProvider.invoke(emptyMap()))
                )
            }
        }
    }

    private fun setRequiredContent(data: NewsCardViewModel) {
        // Achievements are shown only for motivation news that has an originalUuid to configure
        // them with.
        val condition = data.isMotivation && data.originalUuid != null
        if (condition) {
            achievementSection?.let {
                it.setRequired(true)
                // Repeated setData calls for such a card keep the existing attachment instead of
                // attaching again.
                if (!it.isAttachedToView()) {
                    it.attachToView()
                }
                // The !! relies on condition having checked originalUuid for null just above.
                it.configureDocument(data.originalUuid!!)
            } ?: Timber.d("The achievementSection is null!")
        } else {
            // Any other card hides the achievements section; with no feature there is nothing to
            // hide.
            achievementSection?.detachFromView()
        }
    }

    fun refresh() {
        // Does nothing when the achievements feature is absent.
        achievementSection?.onRefresh()
    }

    /**
     * Инициализирует контекст контроллера и секций
     *
     * @param data - информация для отображения в интерфейсе в рамках конкретной карточки новости
     */
    fun setData(data: NewsCardViewModel) {
        // Attach or detach achievements first, then fill the content and rating adapters. The
        // casts hold because each section is built with that adapter type.
        setRequiredContent(data)

        (contentSection.adapter as NewsContentAdapter).setContent(data.newsContentItemList)
        (ratingSection.adapter as NewsRatingSectionAdapter).setContent(data.newsRatingItemList)
    }

    /**
     * Lets the host show or hide the card stub on behalf of the achievements section.
     */
    interface ShowHideStubDelegate {
        fun showStub(content: PreparedInformationContent)
        fun hideStub()
    }
}
