package ru.gardetra.sbis.news.ui.newscard.sections

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionAdapter
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionController
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionInitMode
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentView
import ru.gardetra.sbis.news.adapter.listener.NewsActionListener
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.OnExpandCollageClickListener
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenOutsideClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler
import ru.gardetra.sbis.news.ui.newscard.sections.content.NewsContentAdapter
import ru.gardetra.sbis.news.ui.newscard.sections.content.NewsContentSection
import ru.gardetra.sbis.news.ui.newscard.sections.footer.NewsFooterSection
import ru.gardetra.sbis.news.ui.newscard.sections.footer.NewsFooterSectionAdapter
import ru.gardetra.sbis.news.view.listview.PreparedInformationContent
import ru.gardetra.sbis.news.view.votingview.OnVotingActionListener
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import timber.log.Timber

/**
 * Менеджер секций, которые составляют содержимое карточки новости
 *
 * @param fragment                - фрагмент-держатель секций
 * @param controller              - контроллер гетеро-списка для взаимодействия с секциями
 * @param helper                  - обработчик открытия вложений
 * @param votingActionListener    - обработчик опроса
 * @param buttonPanelClickHandler - обработчик нажатий на панель кнопок
 * @param showHideStubDelegate    - делегат заглушки для данной карточки
 * @param loadingDelegate         - делегат для управления отображением индикатора загрузки
 */
class NewsContentSectionManager<HOLDER>(
    fragment: HOLDER,
    controller: ListController,
    helper: AttachmentOpenHelper,
    votingActionListener: OnVotingActionListener,
    expandCollageClickListener: OnExpandCollageClickListener,
    newsActionListener: NewsActionListener,
    openOutsideClickHandler: OpenOutsideClickHandler,
    openRepostNewsClickHandler: OpenRepostNewsClickHandler,
    repostVisibilityScopeClickHandler: RepostVisibilityScopeClickHandler?,
    buttonPanelClickHandler: ButtonPanelClickHandler,
    showHideStubDelegate: ShowHideStubDelegate,
    loadingDelegate: LoadContentView,
) where HOLDER : Fragment, HOLDER : ListSectionHolder {
    /**
     * Сигнализирует о том, что данные в интерфейсе загружаются
     */
    var isLoading: Boolean = false
        /**
         * Changed only by the achievements section's loading flow, so it reflects the last
         * visibility that section reported.
         */
        private set

    /**
     * Secondary-секция, отображающая и управляющая данными карточки новости
     */
    private val contentSection: NewsContentSection

    /**
     * Secondary-секция подвала карточки новости
     */
    private val footerSection: NewsFooterSection

    private val achievementSection: ListSection<UniversalBindingItem, AchievementSectionController, AchievementSectionAdapter>?

    val sectionList: List<ListSection<UniversalBindingItem, *, *>>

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
            newsActionListener,
            buttonPanelClickHandler
        )
        footerSection = NewsFooterSection(controller, openOutsideClickHandler)

        val achievementFeature = NewsSingletonComponentProvider.get().dependency.getAchievementsFeature()
        // Null when the achievements feature is not provided. The section starts detached and is
        // attached only by setRequiredContent, for a card that needs it.
        achievementSection = achievementFeature?.getAchievementSection(fragment, AchievementSectionInitMode.Lazy)
            ?.apply { detachFromView() }
        achievementSection?.controller?.let { sectionController ->
            fragment.lifecycleScope.launch {
                sectionController.stub.collect { stub ->
                    if (stub != null) {
                        showHideStubDelegate.showStub(PreparedInformationContent(stub))
                    } else {
                        showHideStubDelegate.hideStub()
                    }
                }
            }
            fragment.lifecycleScope.launch {
                sectionController.loading.collect { visible ->
                    isLoading = visible
                    loadingDelegate.showLoadingProcess(visible)
                }
            }
        }

        // List order is display order: content first, achievements (when present) between content
        // and footer, footer last.
        sectionList = if (achievementSection != null) {
            listOf(contentSection, achievementSection, footerSection)
        } else {
            listOf(contentSection, footerSection)
        }
    }

    private fun setRequiredContent(data: NewsCardViewModel) {
        // Achievements are shown only for motivation news that has an originalUuid to configure
        // them with.
        val condition = data.isMotivation && data.originalUuid != null
        if (condition) {
            achievementSection?.let {
                // Repeated setData calls for such a card keep the existing attachment instead of
                // attaching again.
                if (!it.isAttachedToView) {
                    it.attachToView()
                }
                // The !! relies on condition having checked originalUuid for null just above.
                it.controller.reInitSectionDocument(data.originalUuid!!)
            } ?: Timber.d("The achievementSection is null!")
        } else {
            // Any other card hides the achievements section; with no feature there is nothing to
            // hide.
            achievementSection?.detachFromView()
        }
    }

    fun refresh() {
        // Does nothing when the achievements feature is absent.
        achievementSection?.controller?.refresh()
    }

    /**
     * Инициализирует контекст контроллера и секций
     *
     * @param data - информация для отображения в интерфейсе в рамках конкретной карточки новости
     */
    fun setData(data: NewsCardViewModel) {
        // Attach or detach achievements first, then fill the content and footer adapters.
        setRequiredContent(data)

        contentSection.adapter.setContent(data.newsContentItemList)
        footerSection.adapter.setContent(data.newsFooterItemList)
    }

    /**
     * Lets the host show or hide the card stub on behalf of the achievements section.
     */
    interface ShowHideStubDelegate {
        fun showStub(content: PreparedInformationContent)
        fun hideStub()
    }
}
