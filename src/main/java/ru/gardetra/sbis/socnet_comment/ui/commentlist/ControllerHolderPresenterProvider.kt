package ru.gardetra.sbis.socnet_comment.ui.commentlist

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentSingletonComponent
import ru.gardetra.sbis.socnet_comment.ui.commentlist.di.DaggerCommentListComponent

/**
 * Поставщик ленивой инициализации компонента для представления.
 *
 * @constructor Создает экземпляр поставщика.
 *
 * @param messageUuid Идентификатор сообщения, для которого показывается список комментариев.
 * @param holder  Контроллер, организующий передачу экземпляров компонентов.
 * @param scrollToSection Признак необходимости прокрутки к разделу комментариев.
 */
internal class ControllerHolderPresenterProvider(
    private val messageUuid: String?,
    private val holder: CommentListSection.ControllerHolder,
    private val scrollToSection: Boolean
) : Function0<CommentListContract.Presenter> {

    /**
     * Инициализирует экземпляр компонента.
     *
     * @return Презентер динамической компоненты списка комментариев.
     */
    override fun invoke(): CommentListContract.Presenter {
        // The section holder must be a Fragment, or this cast throws. Each call builds a separate
        // component, so every invocation produces its own presenter. Caching is up to the caller.
        val component = DaggerCommentListComponent.builder()
            .singletonComponent(SocnetCommentSingletonComponent.instance)
            .targetMessageUuid(UUIDUtils.fromString(messageUuid))
            .emojiFeature(holder.emojiFeature)
            .scrollToCommentSection(scrollToSection)
            .themeContext(SbisThemedContextFactory.createFrom(holder.sectionHolder as Fragment))
            .build()

        return component.getPresenter()
    }
}
