/*
 * Models each row shown on the document screen as a subtype of one sealed class, each holding the
 * values its layout binds. A caller builds an item and calls its createWrapper, which pairs the
 * item with that kind's layout in a BindingItem for the list. Every kind also implements
 * ComparableItem, and every areTheSame returns true for any two items of the same kind. Rows of
 * one kind are therefore matched by kind alone, never by their fields.
 */
package ru.gardetra.sbis.document.impl.ui.document.items

import android.text.Spannable
import android.text.method.LinkMovementMethod
import androidx.annotation.ColorInt
import androidx.databinding.ObservableField
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common_views.CustomLinkMovementMethod
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Item элементов пользовательского интерфейса на экране документа.
 *
 * @see [BindingItem]
 *
 */
internal sealed class DocumentItem {

    /**
     * Реквизиты для отображения в списке.
     */
    data class Description(
        val description: CharSequence,
        val hasSpecificInfo: Boolean,
    ) : DocumentItem(), ComparableItem<Description> {

        /**
         * Passes the item twice, once as the bound data and once as the comparable. The layout is
         * fixed for each kind, and options default to DocumentItemOptions unless the caller passes
         * its own.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Description> =
            BindingItem(this, R.layout.document_impl_item_description, this, options)

        /**
         * Returns true even when the other description has different text or flags. This means two
         * Description rows are never told apart by identity.
         */
        override fun areTheSame(other: Description): Boolean = true
    }

    /**
     * Реквизиты для отображения в списке.
     */
    data class SpecificInfo(
        val info: String
    ) : DocumentItem(), ComparableItem<SpecificInfo> {

        /**
         * Builds the wrapper in the same way as Description, with the specific-info layout.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<SpecificInfo> =
            BindingItem(this, R.layout.document_impl_item_specific_info, this, options)

        /**
         * Returns true for any pair, so a changed info string does not change which row counts as
         * the same.
         */
        override fun areTheSame(other: SpecificInfo): Boolean = true
    }

    /**
     * Автор.
     */
    data class Author(
        val name: String,
        val photo: PhotoData?,
        val term: String,
        val deletionMark: Boolean
    ) : DocumentItem(), ComparableItem<Author> {

        /**
         * Binds the author layout. The photo may be null, so the layout receives a nullable
         * PhotoData.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Author> =
            BindingItem(this, R.layout.document_impl_item_author, this, options)

        /**
         * Returns true for every pair, even when the names differ.
         */
        override fun areTheSame(other: Author): Boolean = true
    }

    /**
     * Веха.
     */
    data class Milestone(
        val milestone: String
    ) : DocumentItem(), ComparableItem<Milestone> {

        /**
         * Binds the milestone layout with the single milestone string.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Milestone> =
            BindingItem(this, R.layout.document_impl_item_milestone, this, options)

        /**
         * Returns true for any two Milestone items.
         */
        override fun areTheSame(other: Milestone): Boolean = true
    }

    /**
     * Шапка с вехой.
     */
    data class MilestoneHeader(
        val milestone: String,
        val term: String,
        val deletionMark: Boolean,
        val hasBaseDocs: Boolean
    ) : DocumentItem(), ComparableItem<MilestoneHeader> {

        /**
         * Binds the header layout, which gets the milestone, the term and both flags from one
         * item.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<MilestoneHeader> =
            BindingItem(this, R.layout.document_impl_item_milestone_header, this, options)

        /**
         * Returns true for every pair, regardless of the flags.
         */
        override fun areTheSame(other: MilestoneHeader): Boolean = true
    }

    /**
     * Заглушка базовых документов.
     */
    object BaseDocsPlaceholder : DocumentItem(), ComparableItem<BaseDocsPlaceholder> {

        /**
         * Returns true, which matches this object's equality, since only one instance exists.
         */
        override fun areTheSame(other: BaseDocsPlaceholder): Boolean = true

        /**
         * Has no fields, so every wrapper binds the same singleton to the placeholder layout.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<BaseDocsPlaceholder> =
            BindingItem(this, R.layout.document_impl_item_base_docs_placeholder, this, options)
    }

    /**
     * Сумма.
     */
    data class Money(
        val money: String
    ) : DocumentItem(), ComparableItem<Money> {

        /**
         * Binds the money layout. The amount arrives as an already formatted string.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Money> =
            BindingItem(this, R.layout.document_impl_item_money, this, options)

        /**
         * Returns true for any two Money items.
         */
        override fun areTheSame(other: Money): Boolean = true
    }

    /**
     * Контрагент.
     */
    data class Contractor(val contractor: String) : DocumentItem(), ComparableItem<Contractor> {

        /**
         * Binds the contractor layout with the contractor string.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Contractor> =
            BindingItem(this, R.layout.document_impl_item_contractor, this, options)

        /**
         * Returns true for every pair of Contractor items.
         */
        override fun areTheSame(other: Contractor): Boolean = true
    }

    /**
     * Пометка удаления.
     */
    object DeletionMark : DocumentItem(), ComparableItem<DeletionMark> {

        /**
         * Wraps the singleton, so the deletion-mark row carries no data of its own.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<DeletionMark> =
            BindingItem(this, R.layout.document_impl_item_deletion_mark, this, options)

        /**
         * Returns true, consistent with there being a single instance.
         */
        override fun areTheSame(other: DeletionMark): Boolean = true
    }

    /**
     * Регламент.
     */
    data class Regulation(
            val regulationsTitle: String,
            val creationDate: String,
            val stateIcon: String,
            @ColorInt val stateIconColor: Int,
            val isImportant: Boolean
    ) : DocumentItem(), ComparableItem<Regulation> {

        /**
         * Binds the regulation layout. stateIconColor is a packed color int, not a resource id.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Regulation> =
                BindingItem(this, R.layout.document_impl_item_regulation, this, options)

        /**
         * Returns true for any two Regulation items.
         */
        override fun areTheSame(other: Regulation): Boolean = true
    }

    /**
     * Вложения.
     */
    data class Attachments(
            val attachmentCardListViewer: AttachmentCardListViewer,
            val attachmentsVisibility: ObservableField<Boolean>,
            val hasAdditionalFields: ObservableField<Boolean>
    ) : DocumentItem(), ComparableItem<Attachments> {

        /**
         * Takes plain Booleans and wraps each one in a new ObservableField. The layout can then
         * react when code later sets those fields on this same item, without building a new one.
         */
        constructor(
                viewer: AttachmentCardListViewer,
                attachmentsVisible: Boolean,
                hasAdditionalFieldsVisible: Boolean
        ) : this(
                viewer,
                ObservableField(attachmentsVisible),
                ObservableField(hasAdditionalFieldsVisible)
        )

        /**
         * Binds the attachments layout, which reaches the viewer and both observable flags through
         * this item.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Attachments> =
                BindingItem(this, R.layout.document_impl_item_attachments, this, options)

        /**
         * Returns true for every pair of Attachments items.
         */
        override fun areTheSame(other: Attachments): Boolean = true
    }

    /**
     * Комментарий к документу.
     */
    data class Comment(
            val comment: Spannable,
            val authorPhoto: PersonData? = null,
            val authorText: String = "",
            var longClickAction : (() -> Unit)? = null
    ) : DocumentItem(), ComparableItem<Comment> {

        /**
         * Declared in the body, so it takes no part in equals, hashCode or copy. Each instance
         * fetches it from CustomLinkMovementMethod.getInstance.
         */
        val movementMethod: LinkMovementMethod = CustomLinkMovementMethod.getInstance()

        /**
         * longClickAction is a constructor var, so it is part of equals. Two comments with
         * identical text but different lambda instances are therefore unequal.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Comment> =
                BindingItem(this, R.layout.document_impl_item_comment, this, options)

        /**
         * Returns true for any two comments, whatever their text or author.
         */
        override fun areTheSame(other: Comment): Boolean = true
    }

    /**
     * Печатная форма.
     */
    data class SimplePrintingForm(
            val htmlContentPath: String,
            val hasComment: Boolean = false,
            var initialOnPageFinishedOrError: (() -> Unit)? = null
    ) : DocumentItem(), ComparableItem<SimplePrintingForm> {

        /**
         * The callback is a constructor var and so is part of equals. Setting it after creation
         * changes how this item compares.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<SimplePrintingForm> =
                BindingItem(this, R.layout.document_impl_item_spf, this, options)

        /**
         * Returns true for any two printing forms, even with different content paths.
         */
        override fun areTheSame(other: SimplePrintingForm): Boolean = true
    }
}
