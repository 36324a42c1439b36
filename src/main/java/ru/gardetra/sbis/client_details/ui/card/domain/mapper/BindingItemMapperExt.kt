/*
 * Extension functions that wrap client-card models in list items, each pairing a model with a
 * layout and interaction options. Most converters pass the model itself as the comparable item;
 * the draft-contact and creating-field converters instead build comparators that match by id. The
 * two edit-info converters build a view-holder helper instead of taking a plain layout id. Its
 * callback gives each new view a section-card background and padding once, then on every bind
 * wires link and focus listeners from the current model and syncs the card's full-width flag with
 * the suggest state. applySuggestState relies on applySectionCard having installed the background
 * first; without it, the function returns and changes nothing.
 */
package ru.gardetra.sbis.client_details.ui.card.domain.mapper

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.client_contact_utils.ContactVM
import ru.gardetra.sbis.client_contact_utils.CreatingFieldVM
import ru.gardetra.sbis.client_contact_utils.R as ContactUtilsR
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.databinding.ClientDetailsEditLegalInfoItemBinding
import ru.gardetra.sbis.client_details.databinding.ClientDetailsEditPersonInfoItemBinding
import ru.gardetra.sbis.client_details.transitions.block.TransitionItemModel
import ru.gardetra.sbis.client_details.ui.card.model.ClientInfoOfCardModel
import ru.gardetra.sbis.client_details.ui.card.model.ContactOfCardModel
import ru.gardetra.sbis.client_details.ui.card.model.EditLegalInfoModel
import ru.gardetra.sbis.client_details.ui.card.model.EditPersonInfoModel
import ru.gardetra.sbis.client_details.ui.card.model.RepresentativeOfCardModel
import ru.gardetra.sbis.client_details.ui.card.ui.SectionCardDrawable
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Конвертер [ClientInfoOfCardModel] в [BindingItem].
 *
 * @receiver информация по клиенту, отображаемая на карточке.
 */
internal fun ClientInfoOfCardModel.toBindingItem(): BindingItem<ClientInfoOfCardModel> =
    BindingItem(
        this,
        R.layout.client_details_info_item,
        comparableItem = this
    )

/**
 * Конвертер [ContactOfCardModel] в [BindingItem].
 *
 * @receiver контакт, отображаемая на карточке.
 */
internal fun ContactOfCardModel.toBindingItem(): BindingItem<ContactOfCardModel> =
    BindingItem(
        this,
        R.layout.client_details_contact_item,
        comparableItem = this,
        options = Options(
            isFocusable = true
        )
    )

/**
 * Конвертер [RepresentativeOfCardModel] в [BindingItem].
 *
 * @receiver представитель на карточке.
 */
internal fun RepresentativeOfCardModel.toBindingItem(): BindingItem<RepresentativeOfCardModel> =
    BindingItem(
        this,
        R.layout.client_details_representative_item,
        comparableItem = this,
        options = Options(
            isFocusable = true
        )
    )

/**
 * Конвертер [EditLegalInfoModel] в [BindingItem].
 *
 * @receiver основная информация о контрагенте.
 */
internal fun EditLegalInfoModel.toBindingItem(): BindingItem<EditLegalInfoModel> =
    BindingItem(
        this,
        DataBindingViewHolderHelper(
            factory = LayoutIdViewFactory(R.layout.client_details_edit_legal_info_item),
            callback = object : ViewHolderCallback {

                // Runs once per created view holder, so the background and padding are not rebuilt
                // on each rebind.
                override fun afterCreateViewHolder(
                    parentView: ViewGroup,
                    createdView: View,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    applySectionCard(createdView)
                }

                // If the item view has no data binding, or the data is not an EditLegalInfoModel,
                // nothing is wired for this bind.
                override fun afterBindToViewHolder(data: Any, viewHolder: DataBindingViewHolder) {
                    DataBindingUtil.findBinding<ClientDetailsEditLegalInfoItemBinding>(viewHolder.itemView)?.let { binding ->
                        val model = data as? EditLegalInfoModel ?: return
                        binding.clientDetailsInputName.apply {
                            // The link is shown only when the model has a right-button listener.
                            // The click lambda reads the listener again at click time, so a
                            // listener that has become null by then is simply skipped.
                            model.rightButtonClickListener?.let {
                                isLinkVisible = true
                                onLinkClickListener = {
                                    model.rightButtonClickListener?.invoke()
                                }
                            } ?: kotlin.run {
                                // Reset explicitly because a recycled view may still show the link
                                // from the model it displayed before.
                                isLinkVisible = false
                            }
                            // The listener is replaced on every bind, so it always refers to the
                            // current model. Gaining focus reports the name field's id, even while
                            // the suggest is open, unlike the person variant.
                            setOnFocusChangeListener { _, isFocused ->
                                if (isFocused) model.nameClickListener?.invoke(R.id.client_details_input_name)
                            }
                        }
                        // Runs after the listeners are set. Any focus it clears only reports
                        // isFocused false, which the listener ignores.
                        applySuggestState(binding.root, model.isSuggestOpened)
                    }
                }
            }
        ),
        this,
        Options(
            isClickable = true,
            isFocusable = true
        ),
        this
    )

/**
 * Конвертер [EditPersonInfoModel] в [BindingItem].
 *
 * @receiver основная информация о контрагенте.
 */
internal fun EditPersonInfoModel.toBindingItem(): BindingItem<EditPersonInfoModel> =
    BindingItem(
        this,
        DataBindingViewHolderHelper(
            factory = LayoutIdViewFactory(R.layout.client_details_edit_person_info_item),
            callback = object : ViewHolderCallback {

                override fun afterCreateViewHolder(
                    parentView: ViewGroup,
                    createdView: View,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    applySectionCard(createdView)
                }

                // Same binding and model checks as the legal variant; a type mismatch leaves the
                // view unwired.
                override fun afterBindToViewHolder(data: Any, viewHolder: DataBindingViewHolder) {
                    DataBindingUtil.findBinding<ClientDetailsEditPersonInfoItemBinding>(viewHolder.itemView)?.let { binding ->
                        val model = data as? EditPersonInfoModel ?: return
                        binding.clientDetailsInputLastName.apply {
                            // As in the legal variant, the link visibility must be set in both
                            // branches because views are recycled.
                            model.rightButtonClickListener?.let {
                                isLinkVisible = true
                                onLinkClickListener = {
                                    model.rightButtonClickListener?.invoke()
                                }
                            } ?: kotlin.run {
                                isLinkVisible = false
                            }
                            // Focus is reported only while the suggest is closed, so moving focus
                            // inside an open suggest does not trigger the name listener again.
                            setOnFocusChangeListener { _, isFocused ->
                                if (isFocused && !model.isSuggestOpened) model.nameClickListener?.invoke(R.id.client_details_input_last_name)
                            }
                        }
                        // The first-name field follows the same rule and reports its own id.
                        binding.clientDetailsInputFirstName.setOnFocusChangeListener { _, isFocused ->
                            if (isFocused && !model.isSuggestOpened) model.nameClickListener?.invoke(R.id.client_details_input_first_name)
                        }
                        // The patronymic field likewise reports its own id, and only while the
                        // suggest is closed.
                        binding.clientDetailsInputPatronymicName.setOnFocusChangeListener { _, isFocused ->
                            if (isFocused && !model.isSuggestOpened) model.nameClickListener?.invoke(R.id.client_details_input_patronymic_name)
                        }
                        // Syncs the card width with the suggest state after all three focus
                        // listeners are in place.
                        applySuggestState(binding.root, model.isSuggestOpened)
                    }
                }
            }
        ),
        this,
        Options(
            isClickable = true,
            isFocusable = true
        ),
        this
    )

/**
 * This is the only single-layout converter here that also marks the item as touchable.
 */
internal fun TransitionItemModel.toBindingItem(): BindingItem<TransitionItemModel> =
    BindingItem(
        this,
        R.layout.client_details_trainsition_item,
        comparableItem = this,
        options = Options(
            isFocusable = true,
            isTouchable = true
        )
    )

/**
 * Two draft contacts count as the same list entry when their ids are equal, regardless of other
 * fields.
 */
internal fun ContactVM.toBindingItem(): BindingItem<ContactVM> {
    return BindingItem(
        this,
        ContactUtilsR.layout.clients_contacts_utils_draft_contact_item,
        options = Options(
            isFocusable = true,
        ),
        comparableItem = object : ComparableItem<ContactVM> {
            // Compares the receiver captured at conversion time with the other item, so the
            // comparator is bound to this one ContactVM.
            override fun areTheSame(otherItem: ContactVM): Boolean =
                this@toBindingItem.id == otherItem.id
        },
    )
}

/**
 * Same id-based identity as the contact converter; this item is clickable, focusable and
 * touchable.
 */
internal fun CreatingFieldVM.toBindingItem(): BindingItem<CreatingFieldVM> {
    return BindingItem(
        this,
        ContactUtilsR.layout.clients_contacts_utils_creating_field_item,
        options = Options(
            isClickable = true,
            isFocusable = true,
            isTouchable = true,
        ),
        comparableItem = object : ComparableItem<CreatingFieldVM> {
            override fun areTheSame(otherItem: CreatingFieldVM): Boolean =
                this@toBindingItem.id == otherItem.id
        },
    )
}

/**
 * Применяет фон [SectionCardDrawable] и проставляет отступы по краям.
 */
private fun applySectionCard(view: View) {
    // Creates a new drawable on each call and replaces any existing background. applySuggestState
    // later reads this drawable's full-width flag.
    view.background = SectionCardDrawable(view.context)
    // The side padding is the M offset in pixels plus 8 dp converted to pixels. For example, with
    // the M offset at 32 px on a screen of density 2, the result is 32 + 16 = 48 px.
    val margin = Offset.M.getDimenPx(view.context) + view.context.dpToPx(8)
    // Only left and right are changed; the top and bottom padding are kept from the layout.
    view.setPadding(margin, view.paddingTop, margin, view.paddingBottom)
}

/**
 * Обновляет отображение в зависимости от состояния подсказки.
 */
private fun applySuggestState(view: View, isSuggestOpened: Boolean) {
    // Views without a SectionCardDrawable background are left untouched.
    val background = view.background as? SectionCardDrawable ?: return
    if (background.isFullWidth) {
        // Focus is cleared only when the card was full width and the suggest is now closed, that
        // is, when the suggest has just been dismissed.
        if (!isSuggestOpened) {
            view.clearFocus()
        }
    }
    // Assigned after the check, so the check above sees the previous state rather than the new
    // one.
    background.isFullWidth = isSuggestOpened
}
