/*
 * Declares the presenter and view pair for the host's webinar block, which switches between a
 * waiting screen and the live translation. The presenter only extends the content-loading
 * presenter for this view. The view adds the screen switches that the presenter drives.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host

import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationHostVM
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

/**
 * Контракт блока трансляции вебинара для ведущего.
 */
interface WebinarTranslationHostContract {

    /**
     * Adds no members of its own.
     */
    interface Presenter :
        LoadContentPresenter<View>

    /**
     * Card data arrives as a WebinarCardModel of TranslationHostVM, and empty states use
     * EventStubs.
     */
    interface View :
        BaseCardView<WebinarCardModel<TranslationHostVM>, EventStubs>,
        AndroidComponent,
        FragmentBackPress {

        /** Возвращает флаг того, что открыт экран трансляции. */
        fun isTranslationScreenOpened(): Boolean

        /** Переключается на режим трансляции вебинара. */
        fun switchToTranslationState(
            eventUuid: UUID,
            translationUuid: UUID,
            title: String,
            isModerator: Boolean,
            qualityAssessmentType: QualityAssessmentType?
        )

        /** Переключается на экран ожидания для ведущего. */
        fun switchToWaitingState(eventUuid: UUID, accessUrl: String)
    }
}
