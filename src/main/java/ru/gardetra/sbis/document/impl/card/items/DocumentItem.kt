/*
 * Models the rows of a document card as one sealed family of value holders, each tied to its own
 * layout resource. A caller builds items from document data and calls createWrapper on each to get
 * a BindingItem that carries the item, its layout and list options. Every subtype implements
 * ComparableItem with areTheSame returning true, so any two items of one subtype match and only
 * the type tells rows apart. Comment and SimplePrintingForm hold mutable callbacks, and
 * Attachments holds observable fields, so those parts can change after wrapping.
 */
package ru.gardetra.sbis.document.impl.card.items

import android.text.Spannable
import androidx.annotation.ColorInt
import androidx.databinding.ObservableField
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.utils.RichTextContent
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Items for different fields of a document.
 * Each item provides a `createWrapper` method that returns a list item wrapping it.
 */
sealed class DocumentItem {

    /**
     * Author carries the name, a nullable photo, the term and a deletion flag, and as a data class
     * its equality covers all four.
     */
    data class Author(
        val name: String,
        val photo: PhotoData?,
        val term: String,
        val deletionMark: Boolean
    ) : DocumentItem(), ComparableItem<Author> {
        /**
         * Returns true for any other Author, so no field is compared here and any two author rows
         * match.
         */
        override fun areTheSame(otherItem: Author) = true

        /**
         * The item goes in as both the first and the third BindingItem argument; without explicit
         * options the shared DocumentItemOptions is used, as in every subtype below.
         */
        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Author> =
            BindingItem(this, R.layout.document_impl_item_author, this, options)
    }

    data class MilestoneHeader(
        val milestone: String,
        val term: String,
        val deletionMark: Boolean,
        val hasBaseDocs: Boolean,
    ) : DocumentItem(), ComparableItem<MilestoneHeader> {
        override fun areTheSame(otherItem: MilestoneHeader) = true

        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<MilestoneHeader> =
            BindingItem(this, R.layout.document_impl_item_milestone_header, this, options)
    }

    data class Money(
        val money: String
    ) : DocumentItem(), ComparableItem<Money> {
        override fun areTheSame(otherItem: Money) = true

        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Money> =
            BindingItem(this, R.layout.document_impl_item_money, this, options)
    }

    data class SpecificInfo(val info: String) : DocumentItem(), ComparableItem<SpecificInfo> {
        override fun areTheSame(otherItem: SpecificInfo) = true

        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<SpecificInfo> =
            BindingItem(this, R.layout.document_impl_item_specific_info, this, options)
    }

    /**
     * Internal, so only this module can build a Description, while the other subtypes are public.
     */
    internal data class Description(
        val description: RichTextContent,
        val hasSpecificInfo: Boolean
    ) : DocumentItem(), ComparableItem<Description> {
        override fun areTheSame(otherItem: Description) = true

        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Description> =
            BindingItem(this, R.layout.document_impl_item_description, this, options)
    }

    data class Attachments(
        val attachmentCardListViewer: AttachmentCardListViewer,
        val attachmentsVisibility: ObservableField<Boolean>,
        val hasAdditionalFields: ObservableField<Boolean>
    ) : DocumentItem(), ComparableItem<Attachments> {
        /**
         * Wraps both flags in new ObservableField instances, so later set calls on them reach
         * bound views without replacing the item; each call creates its own fields, which
         * data-class equality then compares.
         */
        constructor(
            attachmentCardListViewer: AttachmentCardListViewer,
            isAttachmentsVisible: Boolean,
            hasAdditionalFields: Boolean
        ) : this(
            attachmentCardListViewer,
            ObservableField(isAttachmentsVisible),
            ObservableField(hasAdditionalFields)
        )

        override fun areTheSame(otherItem: Attachments) = true

        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Attachments> =
            BindingItem(this, R.layout.document_impl_item_attachments, this, options)
    }

    /**
     * Holds only the milestone text, unlike MilestoneHeader, which also carries term, the deletion
     * flag and hasBaseDocs.
     */
    data class Milestone(
        val milestone: String
    ) : DocumentItem(), ComparableItem<Milestone> {
        override fun areTheSame(otherItem: Milestone) = true

        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Milestone> =
            BindingItem(this, R.layout.document_impl_item_milestone, this, options)
    }

    data class Contractor(val contractor: String) : DocumentItem(), ComparableItem<Contractor> {
        override fun areTheSame(otherItem: Contractor) = true

        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Contractor> =
            BindingItem(this, R.layout.document_impl_item_contractor, this, options)
    }

    /**
     * longClickAction is a var in the primary constructor, so it counts toward equals and
     * hashCode, and assigning it while the item sits in a hashed collection changes its hash.
     */
    data class Comment(
        val comment: Spannable,
        val rawComment: String,
        val authorPhoto: PhotoData? = null,
        val authorText: String = "",
        var longClickAction: (() -> Unit)? = null
    ) : DocumentItem(), ComparableItem<Comment> {
        override fun areTheSame(otherItem: Comment) = true

        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Comment> =
            BindingItem(this, R.layout.document_impl_item_comment, this, options)
    }

    /**
     * Only htmlContentPath is required; the callback is null unless set, is mutable, and, like
     * longClickAction in Comment, takes part in equality.
     */
    data class SimplePrintingForm(
        val htmlContentPath: String,
        val hasComment: Boolean = false,
        var initialOnPageFinishedOrError: (() -> Unit)? = null
    ) : DocumentItem(), ComparableItem<SimplePrintingForm> {
        override fun areTheSame(otherItem: SimplePrintingForm) = true

        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<SimplePrintingForm> =
            BindingItem(this, R.layout.document_impl_item_spf, this, options)
    }

    /**
     * stateIconColor holds a resolved color value, as its ColorInt mark states, not a resource id;
     * stateIcon may be null.
     */
    data class Regulation(
        val regulationsTitle: String,
        val creationDate: String,
        val stateIcon: SabyFontIcon?,
        @ColorInt val stateIconColor: Int,
        val isImportant: Boolean
    ) : DocumentItem(), ComparableItem<Regulation> {
        override fun areTheSame(otherItem: Regulation) = true

        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Regulation> =
            BindingItem(this, R.layout.document_impl_item_regulation, this, options)
    }

    /**
     * As an object it has one shared instance, so each createWrapper call wraps the same item and
     * all placeholder rows are equal.
     */
    object BaseDocsPlaceholder : DocumentItem(), ComparableItem<BaseDocsPlaceholder> {
        override fun areTheSame(otherItem: BaseDocsPlaceholder) = true

        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<BaseDocsPlaceholder> =
            BindingItem(this, R.layout.document_impl_item_base_docs_placeholder, this, options)
    }

    /**
     * Carries no data; like BaseDocsPlaceholder, one shared instance is wrapped on every call.
     */
    object DeletionMark : DocumentItem(), ComparableItem<DeletionMark> {
        override fun areTheSame(otherItem: DeletionMark) = true

        fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<DeletionMark> =
            BindingItem(this, R.layout.document_impl_item_deletion_mark, this, options)
    }
}
