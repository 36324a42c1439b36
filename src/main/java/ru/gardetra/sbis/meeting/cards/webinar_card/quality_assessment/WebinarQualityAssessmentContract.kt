package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment

import androidx.annotation.StringRes

import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityControlSelections
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Pairs the view and presenter of the connection quality rating window; both extend the generic
 * selection window contract.
 */
class WebinarQualityAssessmentContract : SelectionWindowContract {

    /**
     * closeWindow(), which the presenter calls after an "all good" choice, is inherited from
     * SelectionWindowContract.View.
     */
    interface View : SelectionWindowContract.View {

        /**
         * Устанавливает заголовок рейтинга качества для отображения пользователю.
         */
        fun setTitle(@StringRes titleRes: Int)

        /**
         * Отображает выбранный рейтинг качества пользователю после его выбора в списке.
         */
        fun showChoice(selectedQuality: QualityControlSelections)

        /**
         * Уведомляет представление о том, что пользователь выбрал рейтинг.
         */
        fun onQualityAssessmentSelected(type: QualityAssessmentType)

        /**
         * Уведомляет представление о том, что пользователь закрыл окно рейтинга качества связи.
         */
        fun onCloseClick()
    }

    interface Presenter : SelectionWindowContract.Presenter<View> {

        /**
         * Разбирает выбор, сделанный пользователем в списке рейтинга.
         */
        fun choice(selections: QualityControlSelections)

        /**
         * Устанавливает рейтинг качества, выбранный пользователем в списке.
         */
        fun setSelectedQuality(selectedQuality: QualityControlSelections?)

        /**
         * Возвращает рейтинг качества, выбранный пользователем в списке (null -- ничего не выбрано).
         */
        fun getSelectedQuality(): QualityControlSelections?

        /**
         * Обновляет состояние данных отслеживаемых представлением при полном пересоздании.
         */
        fun updateChoice()


        /**
         * These two overrides only call the inherited default. They exist to put a deprecation
         * warning on the inherited methods.
         */
        @Deprecated(message = "Unused for new bottom sheet impl")
        override fun onAppearAnimationStarted() {
            super.onAppearAnimationStarted()
        }

        @Deprecated(message = "Unused for new bottom sheet impl")
        override fun onAppearAnimationCompleted() {
            super.onAppearAnimationCompleted()
        }
    }
}
