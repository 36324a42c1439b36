/*
 * A swipe-refresh comment list whose empty and error stubs are chosen by message resource. The
 * message of each access level is the key, and it is also the stub text that the presenter sends
 * through showStubByMessage. FULL shows the no-search-results image, while BANNED, GROUP, DISABLED
 * and ACCOUNT show the no-permissions image. Any other message falls to the default stub, whose
 * action listener is supplied by setErrorActionClick.
 */
package ru.gardetra.sbis.forum.comment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.forum.comment.data.getMessageRes
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel

/**
 * View списка комментариев.
 */
class ForumCommentListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConfigurableStubListView(context, attributeSet, defStyleAttr) {

    /**
     * The default stub reads this through a lambda rather than a value captured at init, so a
     * listener set after construction can still reach it.
     */
    private var errorActionClick: ((View) -> Unit)? = null

    init {
        setSwipeColorSchemeColors(StyleColor.PRIMARY.getIconColor(context))
        setHasFixedSize(true)
        // Each configureByCase entry pairs a message resource with a content producer; the same
        // resource is used both as the lookup key and as the text shown.
        setConfiguration(
            StubConfiguration.Builder()
                .configureByCase(
                    message = ForumCommentAccessLevel.FULL.getMessageRes(),
                    contentProducer = {
                        ImageStubContent(
                            StubViewCase.NO_SEARCH_RESULTS.imageType,
                            ForumCommentAccessLevel.FULL.getMessageRes(),
                            0,
                        )
                    }
                )
                .configureNoPermissionCase(ForumCommentAccessLevel.BANNED.getMessageRes())
                .configureNoPermissionCase(ForumCommentAccessLevel.GROUP.getMessageRes())
                .configureNoPermissionCase(ForumCommentAccessLevel.DISABLED.getMessageRes())
                .configureNoPermissionCase(ForumCommentAccessLevel.ACCOUNT.getMessageRes())
                .default(true) { errorActionClick }
                .build()
        )
    }

    /**
     * Устанавливает слушатель нажатия на действие заглушки по умолчанию.
     * @param errorActionClick слушатель.
     */
    fun setErrorActionClick(errorActionClick: ((View) -> Unit)?) {
        this.errorActionClick = errorActionClick
    }

    /**
     * This shared helper gives the four restricted access levels the same no-permissions image,
     * each with its own message as key and text.
     */
    private fun StubConfiguration.Builder.configureNoPermissionCase(
        @StringRes messageRes: Int
    ): StubConfiguration.Builder {
        return configureByCase(
            message = messageRes,
            contentProducer = {
                ImageStubContent(
                    StubViewCase.NO_PERMISSIONS.imageType,
                    messageRes,
                    0,
                )
            }
        )
    }
}
