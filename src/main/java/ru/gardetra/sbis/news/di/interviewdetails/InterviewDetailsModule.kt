/*
 * Builds the interview details screen around three ids passed into the module's constructor, so
 * each opened screen needs its own module instance, handed to the component factory. The presenter
 * depends only on the interactor. The interactor combines the interview and respondents
 * controllers, derived through DependencyProvider from SocnetService, with mappers that turn the
 * data into UI models. The respondent mapper creates collage view managers that share a single
 * scoped view pool. Every provider here is scoped with @InterviewDetailsScope.
 */
package ru.gardetra.sbis.news.di.interviewdetails

import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.interactor.interview.InterviewDetailsInteractor
import ru.gardetra.sbis.news.data.interactor.interview.InterviewDetailsInteractorImpl
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapperImpl
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapperImpl
import ru.gardetra.sbis.news.data.mapper.interview.InterviewRespondentMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewRespondentMapperImpl
import ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsContract
import ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsPresenter
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet.generated.InterviewController
import ru.gardetra.sbis.socnet.generated.InterviewRespondentsController
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

/**
 * Зависимости для экрана с деталями опроса.
 *
 * @param eventUuid Идентификатор события.
 * @param interviewUuid Идентификатор опроса.
 * @param questionUuid Идентификатор вопроса.
 */
@Module
class InterviewDetailsModule(
    private val eventUuid: String,
    private val interviewUuid: String,
    private val questionUuid: String
) {

    /**
     * Scoped, so a component instance hands out one presenter. Requesting it also builds the
     * interactor and everything the interactor needs.
     */
    @Provides
    @InterviewDetailsScope
    fun providePresenter(
        interactor: InterviewDetailsInteractor
    ): InterviewDetailsContract.Presenter =
        InterviewDetailsPresenter(interactor)

    /**
     * interviewUuid and questionUuid are parsed with UUID.fromString when the interactor is first
     * provided. A malformed string therefore throws IllegalArgumentException while the presenter
     * is being obtained. eventUuid is passed on unparsed, as a String.
     */
    @Provides
    @InterviewDetailsScope
    fun provideInteractor(
        interviewController: DependencyProvider<InterviewController>,
        interviewRespondentsController: DependencyProvider<InterviewRespondentsController>,
        mapper: InterviewMapper,
        respondentsMapper: InterviewRespondentMapper,
        themeContext: SbisThemedContext
    ): InterviewDetailsInteractor =
        InterviewDetailsInteractorImpl(
            eventUuid = eventUuid,
            interviewUuid = UUID.fromString(interviewUuid),
            questionUuid = UUID.fromString(questionUuid),
            interviewController = interviewController,
            respondentController = interviewRespondentsController,
            interviewMapper = mapper,
            respondentMapper = respondentsMapper,
            context = themeContext
        )

    /**
     * Derives the controller provider from the SocnetService provider. The lambda given to
     * DependencyProvider.create calls provider.get() and reads its interviewController.
     */
    @Provides
    @InterviewDetailsScope
    fun provideInterviewController(
        provider: DependencyProvider<SocnetService>
    ): DependencyProvider<InterviewController> =
        DependencyProvider.create { provider.get().interviewController }

    /**
     * Chains on the provider above: SocnetService gives InterviewController, and
     * InterviewController gives the respondents controller through getRespondentsController().
     */
    @Provides
    @InterviewDetailsScope
    fun provideRespondentController(
        provider: DependencyProvider<InterviewController>
    ): DependencyProvider<InterviewRespondentsController> =
        DependencyProvider.create { provider.get().getRespondentsController() }

    /**
     * Interviews are mapped without admin actions on this screen.
     */
    @Provides
    @InterviewDetailsScope
    fun provideInterviewMapper(
        themeContext: SbisThemedContext,
        answerMapper: InterviewAnswerMapper
    ): InterviewMapper =
        InterviewMapperImpl(
            context = themeContext,
            showAdminAction = false,
            answerMapper = answerMapper
        )

    /**
     * Needs only the themed context. Its single instance is injected into the interview mapper
     * above.
     */
    @Provides
    @InterviewDetailsScope
    fun provideAnswerMapper(themeContext: SbisThemedContext): InterviewAnswerMapper =
        InterviewAnswerMapperImpl(
            context = themeContext
        )

    /**
     * The preview limit is read from an integer resource through the themed context at provision
     * time, so it can differ by resource configuration. The mapper gets managers from the factory
     * provided below.
     */
    @Provides
    @InterviewDetailsScope
    fun provideRespondentMapper(
        context: SbisThemedContext,
        viewManagerFactory: SocnetPersonCollageLineViewManager.Factory
    ): InterviewRespondentMapper =
        InterviewRespondentMapperImpl(
            context,
            viewManagerFactory,
            context.resources.getInteger(R.integer.news_interview_respondent_preview_max_count)
        )

    /**
     * Scoped, so one pool holding up to 100 views serves the whole component.
     */
    @Provides
    @InterviewDetailsScope
    fun providePersonCollageViewPool(
        context: SbisThemedContext
    ): PersonCollageLineViewPool =
        PersonCollageLineViewPool(
            context = context,
            capacity = 100
        )

    /**
     * The pool is scoped, so every manager from this factory shares the one pool provided above.
     */
    @Provides
    @InterviewDetailsScope
    fun provideViewManagerFactory(
        viewPool: PersonCollageLineViewPool
    ): SocnetPersonCollageLineViewManager.Factory =
        // Все менеджеры коллажей используют общий пул view.
        object : SocnetPersonCollageLineViewManager.Factory {
            // Each call returns a new manager; nothing is cached here.
            override fun createManager(): SocnetPersonCollageLineViewManager =
                SocnetPersonCollageLineViewManager(viewPool)
        }
}
