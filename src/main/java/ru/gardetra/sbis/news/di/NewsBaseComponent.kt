package ru.gardetra.sbis.news.di

import dagger.BindsInstance
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.news.ui.newscard.NewsCardContract
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent

/**
 * Компонент для сборки API модулей ленты.
 */
interface NewsBaseComponent {

    /** Презентер карточки новости. */
    val presenter : NewsCardContract.Presenter

    /** Билдер компонента [NewsBaseComponent]. */
    interface BaseBuilder<COMPONENT_TYPE> {

        fun build(): COMPONENT_TYPE

        /** Устанавливает [NewsSingletonComponent]. */
        fun newsSingletonComponent(pluginEnvironment: NewsSingletonComponent): BaseBuilder<COMPONENT_TYPE>

        /** Передать на вход идентификатор новости (если необходимо сразу загрузить конкретную новость). */
        @BindsInstance
        fun newsUuid(@Named("NewsUUID") newsUuid: String): BaseBuilder<COMPONENT_TYPE>

        /** Передать на вход сформированную модель переходов. */
        @BindsInstance
        fun transferModel(transferModel: NewsCardTransferModel?): BaseBuilder<COMPONENT_TYPE>

        /** Передать на вход контенты для шеринга. */
        @BindsInstance
        fun shareContent(@Named("ShareContent") shareContent: CommentListShareContent?): BaseBuilder<COMPONENT_TYPE>

        /** Передать на вход параметр о необходимости начать с комментариев(реплая). */
        @BindsInstance
        fun pendingReply(@Named("PendingReplyFlag") pendingReply: Boolean): BaseBuilder<COMPONENT_TYPE>

        /** Передать на вход идентификатор ветки. */
        @BindsInstance
        fun targetThemeUuid(@Named("TargetThemeUUID") targetThemeUuid: UUID?): BaseBuilder<COMPONENT_TYPE>

        /** Передать на вход идентификатор сообщения. */
        @BindsInstance
        fun targetMessageUuid(@Named("TargetMessageUUID") targetMessageUuid: UUID?): BaseBuilder<COMPONENT_TYPE>

        /** Передать на вход контекст темы. */
        @BindsInstance
        fun themeContext(context: SbisThemedContext): BaseBuilder<COMPONENT_TYPE>

        /** Передать на вход false если в карточке новость, true если репост. */
        @BindsInstance
        fun isRepost(@Named("IsRepost") isRepost: Boolean): BaseBuilder<COMPONENT_TYPE>

        /** Передать на вход контент репоста. */
        @BindsInstance
        fun repostCreationVM(repostCreationVM: RepostCreationVM?): BaseBuilder<COMPONENT_TYPE>

        /** Передать на вход false если карточка новости в моб приложении, true если в планшетном приложении. */
        @BindsInstance
        fun isTablet(@Named("IsTablet") isTablet: Boolean): BaseBuilder<COMPONENT_TYPE>
    }
}
