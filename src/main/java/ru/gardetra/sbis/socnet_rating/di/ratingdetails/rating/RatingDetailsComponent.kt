package ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet.generated.ActionType
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainScope
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.content.RatingDetailsContentContract

/**
 * Компонент для экрана деталировки рейтинга пользователя.
 */
@RatingDetailsMainScope
@RatingDetailsScope
@Component(
    modules = [RatingDetailsModule::class, RatingDetailsMainModule::class],
    dependencies = [SocnetRatingSingletonComponent::class]
)
/**
 * Carries both RatingDetailsMainScope and RatingDetailsScope so that scoped bindings from both
 * modules can live in one graph. The builder binds a bare String, Boolean and ActionType by type
 * alone, so no other unqualified binding of these types may be added. build() fails if any bound
 * instance is left unset, including showTitleRatingCounter, even though its argument can be
 * omitted.
 */
interface RatingDetailsComponent {

    /**
     * Получение Presenter'a экрана.
     *
     * Предоставляется для связывания зависимостей с parent-компонентом.
     */
    @Suppress("unused")
    val presenter: RatingDetailsContentContract.Presenter

    /**
     * Билдер для [RatingDetailsComponent].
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
         * Построение.
         */
        fun build(): RatingDetailsComponent

        /**
         * Предоставление UUID'a объекта, к которому привязан рейтинг.
         *
         * @param objectUuid uuid объекта, к которому привязан рейтинг
         */
        @BindsInstance
        fun ratingUuid(objectUuid: String): Builder

        /**
         * Нужно ли отображать значение суммы рейтинга.
         */
        @BindsInstance
        fun showTitleRatingCounter(showTitleRatingCounter: Boolean = true): Builder

        /**
         * Тип действия.
         */
        @BindsInstance
        fun actionType(actionType: ActionType): Builder

        /**
         * Контекст текущей темы.
         */
        @BindsInstance
        fun themeContext(themeContext: SbisThemedContext): Builder
    }
}
