/*
 * Supplies the screen's presenter. It turns the named current-assessment string into a
 * QualityControlSelections through fromName and passes the result to
 * WebinarQualityAssessmentPresenterImpl. The string reaches this module through the component
 * builder.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.WebinarQualityAssessmentContract
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.WebinarQualityAssessmentPresenterImpl
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityControlSelections

/**
 * Модуль Dagger для экрана оценки качества вебинара
 */
@Module
class WebinarQualityAssessmentModule {

    /**
     * Scoped to the component, so fromName and construction run once per component instance.
     */
    @Provides
    @WebinarQualityAssessmentScope
    fun providePresenter(
        @Named(CURRENT_QUALITY_ASSESSMENT)
        currentQualityAssessment: String?
    ): WebinarQualityAssessmentContract.Presenter {
        val qualitySelection = QualityControlSelections.fromName(currentQualityAssessment)
        return WebinarQualityAssessmentPresenterImpl(qualitySelection)
    }

    companion object {
        /**
         * The builder binding and this provider parameter must use this same key, or Dagger cannot
         * resolve the string.
         */
        const val CURRENT_QUALITY_ASSESSMENT = "current_quality_assessment"
    }
}
