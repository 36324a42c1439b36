package ru.gardetra.sbis.socnet_comment.ui.commentlist.di

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentSingletonComponent
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentEmojiFeature
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListContract

/**
 * Компонент экрана списка комментариев.
 */
@Component(
        modules = [CommentListModule::class],
        dependencies = [SocnetCommentSingletonComponent::class]
)
/**
 * Every binding in CommentListModule carries this scope, so one component instance holds a single
 * presenter, repository, set of mappers and observers. Building a new component gives a fresh set.
 * NetworkUtils and SocnetCommentDependency are provided neither by the module nor by the builder,
 * so they come from SocnetCommentSingletonComponent. Dagger's build() throws if
 * singletonComponent() was not called.
 */
@CommentListScope
interface CommentListComponent {

    /**
     * Получить готовый к работе презентер.
     */
    fun getPresenter(): CommentListContract.Presenter

    /**
     * Строитель.
     */
    @Component.Builder
    interface Builder {

        /**
         * Установить [SocnetCommentSingletonComponent].
         *
         * @param component Предоставляемый компонент.
         * @return Строитель компонента.
         */
        fun singletonComponent(component: SocnetCommentSingletonComponent): Builder

        /**
         * Установить идентификатор целевого сообщения.
         *
         * @param targetMessageUuid Значение.
         * @return Строитель компонента.
         */
        @BindsInstance
        fun targetMessageUuid(@Named("TargetMessageUUID") targetMessageUuid: UUID?): Builder

        /**
         * Установить флаг прокрутки ленты к блоку комментариев.
         *
         * @param scrollToCommentSection Значение.
         * @return Строитель компонента.
         */
        @BindsInstance
        fun scrollToCommentSection(@Named("ScrollToCommentSection") scrollToCommentSection: Boolean): Builder

        /**
         * Установить фичу отображения реакций.
         */
        @BindsInstance
        fun emojiFeature(emojiFeature: CommentEmojiFeature): Builder

        /**
         * Установить тему.
         */
        @BindsInstance
        fun themeContext(themeContext: SbisThemedContext): Builder

        /**
         * Получить готовый к использованию компонент.
         *
         * @return Компонент для внедрения зависимостей в экран.
         */
        fun build(): CommentListComponent
    }
}
