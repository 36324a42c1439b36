/*
 * Builds the toolbar configuration for a document card. The configured extractor turns a Doc into
 * an RpDocument, the configured content variant picks which builder runs, and an optional factory
 * adds a right-side button. The face-based variants share one path that maps faces to title-view
 * items and picks the avatar size and an overflow count from the number of faces. Each result is
 * wrapped in a single-item Observable, so a load emits once.
 */
package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.mapper.avatarData
import ru.gardetra.sbis.edo.common.mapper.desc
import ru.gardetra.sbis.edo.doc.card.util.LocaleAgnosticText

internal class DataSource<Doc>(
    private val resourceProvider: ResourceProvider,
    private val config: DefDocCardToolbarExtension.Config<Doc>
) : ViewModel(), DocCardToolbarDataSource<Doc> {

    /**
     * Resolved once on first use and then reused; applied while the face list is shorter than
     * MAX_TITLE_COUNT.
     */
    private val avatarSize by lazy {
        resourceProvider.getDimensionPixelSize(
            R.dimen.sbis_title_view_group_side_toolbar_size
        )
    }

    /**
     * Applied once the face list reaches MAX_TITLE_COUNT, in place of the regular avatar size.
     */
    private val smallAvatarSize by lazy {
        resourceProvider.getDimensionPixelSize(
            R.dimen.sbis_title_view_group_person_photo_size
        )
    }

    override fun loadToolbarConfig(doc: Doc): Observable<DocCardToolbarConfig> {
        // Without an RpDocument, neither content nor a right button is built, and the emitted
        // config carries two nulls.
        val rpDocument = config.rpDocExtractor(doc) ?: return Observable.just(DocCardToolbarConfig(null, null))
        // A branch yields null when the document lacks the needed face, faces or regulation title,
        // which leaves the toolbar without content.
        val content = when (val content = config.content) {
            is DefDocCardToolbarExtension.Content.RegulationTitle -> createRegulationTitleContent(
                rpDocument, content
            )
            is DefDocCardToolbarExtension.Content.MainFace -> createMainFaceContent(rpDocument)
            is DefDocCardToolbarExtension.Content.AuthorFace -> createAuthorFaceContent(rpDocument)
            is DefDocCardToolbarExtension.Content.Executors -> createExecutorsContent(rpDocument)
            is DefDocCardToolbarExtension.Content.AppliedView -> createAppliedContent(doc, rpDocument, content)
        }
        // The factory receives both the original doc and the extracted RpDocument; when no factory
        // is configured, the button is null.
        val rightButton = config.extraRightIconFactory?.invoke(doc, rpDocument)
        val toolbarConfig = DocCardToolbarConfig(content, rightButton)
        return Observable.just(toolbarConfig)
    }

    /**
     * The applied view is created inside the lambda, only when the toolbar supplies its UI host
     * and parent.
     */
    private fun createAppliedContent(
        doc: Doc,
        document: RpDocument,
        content: DefDocCardToolbarExtension.Content.AppliedView<Doc>
    ): DocCardToolbarContent = DocCardToolbarContent.Applied { uiHost, parent ->
        content.viewFactory(doc, document, uiHost, parent)
    }

    private fun createAuthorFaceContent(rpDocument: RpDocument): DocCardToolbarContent? {
        val authorFace = rpDocument.authorFace
        return authorFace?.let { createTitleViewContent(listOf(it)) }?.let { DocCardToolbarContent.TitleView(it) }
    }

    private fun createExecutorsContent(rpDocument: RpDocument): DocCardToolbarContent? {
        return createTitleViewContent(rpDocument.linksFaces)?.let { DocCardToolbarContent.TitleView(it) }
    }

    private fun createMainFaceContent(document: RpDocument): DocCardToolbarContent? {
        val mainFace = document.face1Face
        return mainFace?.let { createTitleViewContent(listOf(it)) }?.let { DocCardToolbarContent.TitleView(it) }
    }

    private fun createRegulationTitleContent(
        document: RpDocument,
        content: DefDocCardToolbarExtension.Content.RegulationTitle<*>
    ): DocCardToolbarContent? {
        val regulation = document.regulation
        val title = regulation?.title
        // With withNumber set and document number "42", the title "T" becomes "T №42"; a null or
        // empty number leaves the title unchanged.
        return title?.run {
            (if (content.withNumber && !document.doc.number.isNullOrEmpty()) {
                "$this №${document.doc.number}"
            } else this)
                .let { text -> LocaleAgnosticText(text) }
                .let { text -> DocCardToolbarContent.Text(text) }
        }
    }

    private fun createTitleViewContent(linksFaces: List<DocFace>): TitleViewContent? {
        // An empty list returns null, so the callers produce no title view.
        return if (linksFaces.isEmpty()) null else {
            // The count is the number of faces beyond MAX_TITLE_COUNT. At exactly MAX_TITLE_COUNT
            // faces the count is 0, yet small avatars are still chosen.
            val (listAvatarSize, count) = if (linksFaces.size < MAX_TITLE_COUNT) {
                avatarSize to 0
            } else smallAvatarSize to linksFaces.size - MAX_TITLE_COUNT

            // Every face becomes an item, including the faces that are counted as overflow.
            val items = linksFaces.map { docFace ->
                val singleTitle = linksFaces.size == 1
                docFace.toTitleViewItem(listAvatarSize, singleTitle)
            }

            ListContent(items, count)
        }
    }

    private fun DocFace.toTitleViewItem(avatarSize: Int, singleTitle: Boolean): TitleViewItem {
        val iconUri = avatarData(avatarSize)
        val title = desc()
        // The department appears only for a lone face; a missing department gives an empty
        // subtitle.
        val subtitle = if (singleTitle) department ?: "" else ""
        return TitleViewItem(iconUri, title, subtitle)
    }
}
