/*
 * Dagger component that builds the assessment screen's presenter from
 * WebinarQualityAssessmentModule, drawing dependencies from MeetingSingletonComponent. Before
 * build, the builder needs that component and the current assessment string, which is bound under
 * the module's named key.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.di

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.WebinarQualityAssessmentContract
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent

/**
 * Компонент Dagger для экрана оценки качества вебинара
 */
@Component(
    modules = [WebinarQualityAssessmentModule::class],
    dependencies = [MeetingSingletonComponent::class]
)
/**
 * Within this scope, the component returns the same presenter from every getPresenter call.
 */
@WebinarQualityAssessmentScope
interface WebinarQualityAssessmentComponent {

    fun getPresenter(): WebinarQualityAssessmentContract.Presenter

    @Component.Builder
    interface Builder {

        fun meetingSingletonComponent(meetingSingletonComponent: MeetingSingletonComponent): Builder

        /**
         * A null value is allowed and passed unchanged to the module's provider.
         */
        @BindsInstance
        fun currentQualityAssessment(
            @Named(WebinarQualityAssessmentModule.CURRENT_QUALITY_ASSESSMENT)
            currentQualityAssessment: String?
        ): Builder

        fun build(): WebinarQualityAssessmentComponent

    }
}
