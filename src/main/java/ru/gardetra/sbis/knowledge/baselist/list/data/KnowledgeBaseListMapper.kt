/*
 * Turns each knowledge base hierarchy entry from the service into a list item for binding. An
 * entry with a header becomes a description item. It is rendered through the widget converter when
 * its V2 text is non-empty, and through the rich text converter otherwise. Any other entry becomes
 * a KnowledgeBaseVM for a knowledge base or a folder, with title, subtitle, favorite or folder
 * icon, logo tile and placeholder. Icon drawables, placeholder colour and logo size are resolved
 * from the context once, at construction, and reused for every item.
 */
package ru.gardetra.sbis.knowledge.baselist.list.data

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.text_span.span.CompoundImageSpan
import ru.gardetra.sbis.task_common.utils.EllipsizeLineSpan
import ru.gardetra.sbis.design.theme.VerticalAlignment
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageAlignment
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel
import ru.gardetra.sbis.design_tile_view.SbisTileViewPlaceholder
import ru.gardetra.sbis.design_tile_view.SquareInside
import ru.gardetra.sbis.design_tile_view.TextIconPlaceholder
import ru.gardetra.sbis.design_tile_view.TileViewImageUrl
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseTileConfig
import ru.gardetra.sbis.knowledge.baselist.list.adapter.KnowledgeBaseListViewType
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseDescriptionVM
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseVM
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseWidgetDescriptionVM
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.knowledge.util.KnowledgeWidgetBody
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet_common.util.SocnetUtil
import ru.gardetra.sbis.widget_player.WidgetConverter
import ru.gardetra.sbis.wiki.generated.EntityKnowledgeBase
import ru.gardetra.sbis.wiki.generated.EntityKnowledgeBaseFolder
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFolderContentKind
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyViewModel

/**
 * @SelfDocumented
 */
internal class KnowledgeBaseListMapper(
    context: Context,
    private val simpleRichTextConverter: RichTextConverter,
    private val widgetConverter: WidgetConverter
) : Crud3ItemMapper<KnowledgeBaseHierarchyViewModel>() {

    /**
     * Small icons in the default colour, built once and passed to getFolderContent for the lines
     * that list a folder's contents.
     */
    private val baseIconDrawable = IconicUtils.toIconicsDrawable(SabyIcon.Icon.knowledge, context)
        .sizePx(IconSize.S.getDimenPx(context))
        .color(IconColor.DEFAULT.getValue(context))
    private val folderIconDrawable =
        IconicUtils.toIconicsDrawable(SabyIcon.Icon.tFFolder2Opened, context)
            .sizePx(IconSize.S.getDimenPx(context))
            .color(IconColor.DEFAULT.getValue(context))
    private val placeholderBackground = StyleColor.UNACCENTED.getBackgroundColor(context)
    /**
     * Logo edge in pixels; both URL formatters request a square of this size.
     */
    private val logoSize =
        context.resources.getDimensionPixelSize(R.dimen.knowledge_base_list_item_logo_size)
    /**
     * TOP alignment is for rows with a non-empty description, CENTER for title-only rows.
     */
    private val baseTileConfig = KnowledgeBaseTileConfig(VerticalAlignment.TOP)
    private val onlyTitleTileConfig = KnowledgeBaseTileConfig(VerticalAlignment.CENTER)

    private fun formatBaseUrl(url: String): String? {
        return SocnetUtil.formatSocnetImageUrl(url, logoSize, logoSize)
    }

    private fun formatFolderUrl(url: String): String? {
        return PreviewerUrlUtil.formatImageUrl(
            url, logoSize, logoSize, PreviewerUrlUtil.ScaleMode.SCALING_BY_MIN_SIDE
        )
    }

    /**
     * Lists a folder's contents one per line, each line starting with a folder or knowledge base
     * icon and ellipsized to one line. Returns null when the folder or its contents are null, and
     * an empty builder for an empty list.
     */
    private fun getFolderContent(
        folder: EntityKnowledgeBaseFolder?,
        folderIconDrawable: Drawable,
        baseIconDrawable: Drawable
    ): SpannableStringBuilder? {
        return folder?.contents?.let { contents ->
            val str = SpannableStringBuilder()
            for (content in contents) {
                if (str.isNotEmpty()) {
                    str.append("\n")
                }
                // Icon takes the first of three spaces, the rest separate it from the title
                val stringContent = "   "
                val icon = if (content.kind == KnowledgeBaseFolderContentKind.FOLDER) {
                    folderIconDrawable
                } else {
                    baseIconDrawable
                }
                str.append(stringContent)
                // Example: on an empty builder the three spaces give length 3, so the icon covers
                // [0,1), and the title "Docs" then gets the ellipsis span [3,7). The next entry
                // puts a line break at 7 and spaces at 8 to 10, places the icon at [8,9) and
                // starts its title at 11.
                str.setSpan(
                    CompoundImageSpan(icon),
                    str.length - 3,
                    str.length - 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val contentStart = str.length
                str.append(content.title)
                str.setSpan(
                    EllipsizeLineSpan(),
                    contentStart,
                    str.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            str
        }
    }

    private fun getKnowledgeEntityIcon(
        base: EntityKnowledgeBase?,
        folder: EntityKnowledgeBaseFolder?
    ): SabyFontIcon? {
        // A favorited knowledge base gets the heart icon and a folder gets the folder icon. A
        // knowledge base that is not favorited gets no icon.
        return when {
            base?.isFavorited == true -> SabyIcon.Icon.loveNull
            folder != null -> SabyIcon.Icon.tFFolder2Opened
            else -> null
        }
    }

    private fun mapPlaceholder(
        base: EntityKnowledgeBase?,
        folder: EntityKnowledgeBaseFolder?
    ): SbisTileViewPlaceholder = TextIconPlaceholder(
        icon = when {
            // The icon follows the entity kind, falling back to the photo icon when neither entity
            // is present; the background is the unaccented style colour.
            base != null -> SabyIcon.Icon.knowledge
            folder != null -> SabyIcon.Icon.tFFolder2Opened
            else -> SabyIcon.Icon.photo
        },
        placeholderBackground
    )

    override fun map(item: KnowledgeBaseHierarchyViewModel): UniversalBindingItem {
        item.header?.let {
            // An empty V2 text counts as absent, so the entry falls back to the rich text
            // description.
            val awayHTML = it.textDescriptionV2.takeIf({ it.isNotEmpty() })
            return if (awayHTML != null) {
                KnowledgeBaseWidgetDescriptionVM(
                    item.id,
                    KnowledgeWidgetBody(
                        body = widgetConverter.convert(awayHTML),
                        frame = awayHTML
                    )
                )
            } else {
                KnowledgeBaseDescriptionVM(
                    item.id,
                    simpleRichTextConverter.convert(it.textDescription)
                )
            }
        }
        val base = item.knowledgeBase
        val folder = item.knowledgeBaseFolder
        // Without a header, at least one of knowledgeBase or knowledgeBaseFolder must be set,
        // because with both null the !! throws a NullPointerException. A base takes precedence
        // over a folder for id, title, subtitle and logo.
        val id = base?.id ?: folder!!.id
        val title = base?.title ?: folder?.title ?: ""
        val folderContents =
            getFolderContent(folder, folderIconDrawable, baseIconDrawable)
        // The subtitle comes from the base description, then the folder description, then the
        // folder contents list. That list is built for every row, even when a description is used
        // instead.
        val subTitle =
            base?.textDescription ?: folder?.textDescription ?: folderContents
        val description = subTitle?.let { HighlightString.wrap(it) }
        val envelopeIcon = getKnowledgeEntityIcon(base, folder)


        // A base logo is formatted as a social network image URL. If it is absent or formatting
        // returns null, the folder logo is tried through the previewer, scaled by its shorter
        // side. With neither, an empty URL goes to the tile.
        val logo = base?.photoUrl?.let { baseLogo ->
            formatBaseUrl(baseLogo)
        } ?: folder?.photoUrl?.let { folderLogo ->
            formatFolderUrl(folderLogo)
        } ?: ""
        val tile = SbisTileViewImageModel(
            image = TileViewImageUrl(logo),
            alignment = SbisTileViewImageAlignment.LEFT,
            shape = SquareInside,
            placeholder = mapPlaceholder(base, folder)
        )

        // A folder with an empty contents list gets an empty, non-null subtitle, so the isNotEmpty
        // check lays it out as a title-only row.
        return KnowledgeBaseVM(
            itemTypeId = item.id,
            uuid = id,
            title = HighlightString.wrap(title),
            description = description,
            icon = envelopeIcon,
            isFolder = folder != null,
            imageModel = tile,
            tileConfig = if (description?.isNotEmpty() == true) baseTileConfig else onlyTitleTileConfig,
            viewType = KnowledgeBaseListViewType.VIEW_TYPE_BASE
        )
    }
}
