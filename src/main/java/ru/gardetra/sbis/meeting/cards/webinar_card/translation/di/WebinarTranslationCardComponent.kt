package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.WebinarTranslationFragment
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarTranslationHostComponent
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType

/**
 * Qualifier names for the Named bindings in Factory.create. Injection sites must use these same
 * constants, or Dagger finds no matching binding.
 */
const val SHOW_QUALITY_ICON_PARAM = "ShowQualityIcon"
const val LAST_QUALITY_TYPE_PARAM = "QualityType"

/**
 * Компонент Dagger для фрагмента трансляции.
 */
@WebinarTranslationCardScope
@Component(
    modules = [WebinarTranslationCardModule::class],
    dependencies = [WebinarTranslationHostComponent::class]
)
/**
 * Each create call builds a new component, and scoped bindings are single only within that
 * instance. eventUuid and webinarToken are both UUID, so only their Named qualifiers tell them
 * apart, and swapped arguments still compile. lastQualityType may be null, so it must be requested
 * as a nullable type.
 */
internal interface WebinarTranslationCardComponent {

    fun inject(fragment: WebinarTranslationFragment)

    /**
     * Интерфейс для создания экземпляров [WebinarTranslationCardComponent].
     */
    @Component.Factory
    interface Factory {
        /**
         * Создать компонент WebinarTranslationCardComponent
         *
         * @param fragment инстанс [WebinarTranslationFragment] для инъекции зависимостей,
         * @param host зависимость от [WebinarTranslationHostComponent]
         * @param eventUuid идентификатор события
         * @param webinarToken идентификатор трансляции
         * @param qualityIcon флаг показа иконки оценки качества трансляции во вкладках
         * @param lastQualityType последний выбранный вариант оценки трансляции
         */
        fun create(
            @BindsInstance fragment: WebinarTranslationFragment,
            host: WebinarTranslationHostComponent,
            @BindsInstance @Named("EventUuid") eventUuid: UUID,
            @BindsInstance @Named("WebinarToken") webinarToken: UUID,
            @BindsInstance @Named(SHOW_QUALITY_ICON_PARAM) qualityIcon: Boolean,
            @BindsInstance @Named(LAST_QUALITY_TYPE_PARAM) lastQualityType: QualityAssessmentType?,
        ): WebinarTranslationCardComponent
    }
}
