package ru.gardetra.sbis.socnet_comment.ui.commentoptions.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentContract
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Компонент окна выбора действия над комментарием.
 */
@CommentOptionsScope
@Component(modules = [CommentOptionsModule::class])
interface CommentOptionsComponent {

    /**
     * Получить презентер окна.
     */
    val presenter: CommentOptionsContentContract.Presenter

    /**
     * Строитель.
     */
    @Component.Builder
    interface Builder {

        /** Установить тему. */
        @BindsInstance
        fun themeContext(themeContext: SbisThemedContext): Builder

        /** Установить модель комментария. */
        @BindsInstance
        fun commentOptionsTransferModel(commentOptionsTransferModel: CommentOptionsTransferModel): Builder

        /** Получить компонент. */
        fun build(): CommentOptionsComponent
    }
}
