package ru.gardetra.sbis.edo.doc.card.extension.desc.def

import android.text.Spannable
import android.text.SpannableString
import android.text.util.Linkify
import androidx.core.text.util.LinkifyCompat
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.getActiveEventUUID
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import timber.log.Timber

/**
 * Фабрика создания отображения комментария к документу для описательной части карточки
 * [AbstractDocCardExtension].
 *
 *
 * Если в документе несколько комментариев - следует использовать фабрики для каждого приходящего события,
 * с возможной фильтрацией по владельцу комментария.
 *
 * @param Doc тип данных карточки документа
 *
 * @property richTextConverter конвертер для отображения форматированного текста комментария.
 *                             Если параметр задан null - все комментарии будут отображаться простым текстом
 * @param themedContext контекст с реализацией смены темы в зависимости от ЛК
 * @param rpDocExtractor функция для создания реп.объекта документа
 * @param activeEventIdProvider функция для получения UUID события, комментарий к которому нужно отобразить
 */
class CommentElementFactory<Doc>(
    private val attachmentModelMapper: AttachmentRegisterModelMapper,
    private val richTextConverter: RichTextConverter?,
    private val themedContext: SbisThemedContext,
    rpDocExtractor: (Doc) -> RpDocument?,
    private val activeEventIdProvider: (Doc, RpDocument) -> UUID? = { _, rpDoc ->
        rpDoc.getActiveEventUUID()
    }
) : BaseEdoDescElementFactory<Doc>(rpDocExtractor) {

    override val width: DescElement.Width = DescElement.Width.MatchParent()

    override val layoutResId = R.layout.edodoccardext_desc_comment_element_item

    /** @SelfDocumented */
    private fun createAuthorDesc(surname: String?, name: String?): String {
        // Null and empty parts are dropped, so there is no stray space: ("A", "B") gives "A B",
        // ("A", "") gives "A", and both missing gives an empty string.
        val hasSurname = !surname.isNullOrEmpty()
        val hasName = !name.isNullOrEmpty()

        return when {
            hasSurname && hasName -> "$surname $name"
            hasSurname -> surname!!
            hasName -> name!!
            else -> ""
        }
    }

    /** @SelfDocumented */
    private fun createCommentStateKey(doc: Doc): String? {
        // Joins the class name, document uuid, extId and active event UUID, so each event's
        // comment on each document keeps its own state. Returns null when there is no RpDocument,
        // and a null event id is written as the text "null".
        val rpDoc = rpDocExtractor(doc) ?: return null
        val activeEventUUID = activeEventIdProvider(doc, rpDoc)
        return CommentElementFactory::class.java.name + ":" +
                rpDoc.doc.uuid + ":" + rpDoc.doc.extId + ":" + activeEventUUID
    }

    /** Попытка создать форматированное представление [comment] */
    private fun createRichComment(comment: String): Spannable? {
        // A blank conversion result counts as a failure, so the caller falls back to plain text. A
        // null converter always falls back.
        return richTextConverter?.convert(comment)?.run {
            if (isBlank()) null else this
        }
    }

    /** @SelfDocumented */
    private fun createSimpleComment(comment: String): Spannable = SpannableString(comment).apply {
        // In the plain-text fallback, only web URLs become links.
        LinkifyCompat.addLinks(this, Linkify.WEB_URLS)
    }

    /**
     * @SelfDocumented
     *
     * @return отредактированный [comment]. Либо в виде спанабла,
     * если [richTextConverter] валиден и удалось конвертировать,
     * либо в виде разметки Linkify плоского текста
     */
    private fun createSpannableComment(comment: String): Spannable =
        createRichComment(comment) ?: createSimpleComment(comment)

    // The state key is null when no RpDocument can be extracted.
    override fun createDescElement(doc: Doc, viewFactory: DescElement.ViewFactory): DescElement =
        DescElement(viewFactory, width, createCommentStateKey(doc))

    override fun createElementData(doc: Doc, rpDocument: RpDocument): Any? {
        val commentDataList = rpDocument.passageCommentData
        // With no active events, the document must carry exactly one comment. None or several give
        // no element, and several are also logged as an error.
        val targetRouteCommentData = if (rpDocument.activeEvents.isEmpty()) {
            when (commentDataList.size) {
                1 -> commentDataList.first()

                0 -> null

                else -> {
                    Timber.e("Unexpected commentDataList size $commentDataList")
                    null
                }
            }
        } else {
            (activeEventIdProvider(doc, rpDocument) ?: rpDocument.doc.activeEvent)
                ?.let { activeEventId ->
                    commentDataList.firstOrNull {
                        // With active events, the comment whose event matches the provider's id is
                        // picked, or the document's own activeEvent if the provider returns null.
                        // No match or no id gives null.
                        it.activeEventUuid == activeEventId
                    }
                }
        }
        return targetRouteCommentData?.run {
            val personDecoration = personDecoration
            val personData = PersonData(
                uuid = uuid,
                photoUrl = url,
                initialsStubData = personDecoration?.run {
                    InitialsStubData(
                        initials = initials,
                        backgroundColorHex = backgroundColorHex
                    )
                }
            )
            val authorDesc = createAuthorDesc(surname, name)
            val attachmentInfoList = attachList.map { fileInfo ->
                // Если имя файла не задано, используется заголовок вложения
                if (fileInfo.data.fileName.isBlank()) {
                    // This writes into the FileInfo itself, so the same changed objects reach both
                    // the mapper and originalAttachments.
                    fileInfo.data.fileName = fileInfo.data.title
                }
                attachmentModelMapper.map(fileInfo)
            }
            val commentOrSpannable = createSpannableComment(comment)
            createElementData(
                commentOrSpannable,
                personData,
                authorDesc,
                attachmentInfoList,
                attachList,
                rpDocument.type?.docType
            )
        }
    }

    // No element when the text is blank and there are no attachments. Text alone or attachments
    // alone are still shown.
    private fun createElementData(
        comment: Spannable,
        authorPhoto: PhotoData?,
        authorDesc: String,
        attachments: List<AttachmentRegisterModel>,
        originalAttachments: List<FileInfo>,
        blObjectName: String?
    ) = if (comment.isBlank() && attachments.isEmpty()) null
    else ElementData(
        comment,
        authorPhoto,
        authorDesc,
        attachments,
        originalAttachments,
        blObjectName
    )

    /**
     * Модель данных для отображения комментария к документу.
     *
     * @property comment комментарий к документу. Если @see [richTextConverter] не задан,
     * то представляет обычный текст.
     * @property authorPhoto аватарка автора комментария
     * @property authorDesc author name and surname
     *
     * @property hasAttachments true, если комментарий имеет хотя бы одно вложение.
     * @property hasComment true, если комментарий не пустой.
     */
    data class ElementData(
        val comment: Spannable,
        val authorPhoto: PhotoData?,
        val authorDesc: String?,
        val attachments: List<AttachmentRegisterModel>,
        val originalAttachments: List<FileInfo>,
        val blObjectName: String?
    ) {

        val hasAttachments = attachments.isNotEmpty()

        val hasComment = !comment.isBlank()
    }
}
