package ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainScope
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.content.TopAuthorsRatingDetailsContentContract
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Компонент для деталировки рейтинга "Активные сотрудники" в сообщении.
 */
@RatingDetailsMainScope
@TopAuthorsRatingDetailsScope
@Component(
    modules = [TopAuthorsRatingDetailsModule::class, RatingDetailsMainModule::class],
    dependencies = [SocnetRatingSingletonComponent::class]
)
/**
 * Scopes work as in RatingDetailsComponent. There is no ActionType here, so this graph cannot
 * build the filter from RatingDetailsModule. objectUuid is the only bare String in the graph.
 * build() fails unless every bound instance and the singleton component have been set.
 */
interface TopAuthorsRatingDetailsComponent {

    /**
     * Получение Presenter'a экрана.
     *
     * Предоставляется для связывания зависимостей с parent-компонентом.
     */
    @Suppress("unused")
    val presenter: TopAuthorsRatingDetailsContentContract.Presenter

    /**
     * Билдер для [TopAuthorsRatingDetailsComponent].
     */
    @Component.Builder
    interface Builder {

        /**
         * Предоставление зависимости от singleton-компонента.
         *
         * @param socnetRatingSingletonComponent компонент зависимостей
         */
        fun socnetRatingSingletonComponent(socnetRatingSingletonComponent: SocnetRatingSingletonComponent): Builder

        /**
         * Контекст текущей темы.
         */
        @BindsInstance
        fun themeContext(themeContext: SbisThemedContext): Builder

        /**
         * Установка фабрики стилей отображения рейтинга.
         * @param ratingStyleFactory поставщик [RatingStyle].
         */
        @BindsInstance
        fun ratingStyleFactory(ratingStyleFactory: RatingStyleFactory): Builder

        /**
         * UUID объекта к которому привязана деталировка.
         */
        @BindsInstance
        fun objectUuid(objectUuid: String): Builder

        /**
         * Построение.
         */
        fun build(): TopAuthorsRatingDetailsComponent
    }
}
