package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * ViewHolder отображения аттачмента с чекбоксом
 * @see CheckableAttachmentRegisterModel
 *
 * @param view - инфлейтенные вью
 * @param checkboxAreaSize - размер зоны чекбокса
 * @param isCheckable - признак, спрятан или виден чекбокс
 * @param isItemStrokeEnabled - признак обводки элемента, без нее у контейнера убираются паддинги
 * @param attachmentClickListener - обработчик нажатий на айтем
 * @param attachmentSelectedListener - вызывается с позицией элемента при его выборе
 */
internal abstract class SelectableAttachmentViewHolder(
    view: View,
    @Px checkboxAreaSize: Int,
    private val isCheckable: Boolean,
    isItemStrokeEnabled: Boolean,
    private val attachmentClickListener: CheckableAttachmentClickListener,
    private val attachmentSelectedListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(view) {
    //область, в которой находится чекбокс
    val checkboxArea: View = view.findViewById(R.id.attachments_ui_checkbox_area)!!

    //чекбокс
    val checkbox: SbisTextView = view.findViewById(R.id.attachments_ui_checkbox)!!

    //модель итема
    private lateinit var model: CheckableAttachmentRegisterModel

    init {
        checkboxArea.apply {
            // If the view has no layout params yet, the size is not applied.
            layoutParams?.apply {
                width = checkboxAreaSize
                height = checkboxAreaSize
            }
        }
        //если обводка не нужна - убираем паддинги у вью-контейнера
        if (!isItemStrokeEnabled) {
            itemView.setPadding(0, 0, 0, 0)
        }
        // When not checkable, the checkbox is hidden but item clicks still go to the listener.
        checkbox.visibility = if (!isCheckable) View.GONE else View.VISIBLE
    }

    private fun createOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // A non-checkable item can only be selected by a click, never unchecked.
            val newCheckState = if (isCheckable) !model.isChecked else true
            //ничего не делаем, если нет возможности поменять чек-стейт
            if (attachmentClickListener.updateCheckStateOnAttachmentClick(adapterPosition, newCheckState)) {
                // Fires only when the item becomes checked, before the model is updated.
                if (newCheckState) attachmentSelectedListener(adapterPosition)
                model.isChecked = newCheckState
                setChecked(newCheckState)
            }
        }
    }

    private fun setChecked(isChecked: Boolean) {
        if (isChecked) {
            checkbox.setSabyIcon(SabyIcon.Icon.yes)
        } else {
            // Clearing the text removes the check icon.
            checkbox.text = ""
        }
    }

    /**
     * Привязывает модель аттачмента, обработчик нажатий и состояние чекбокса
     */
    @CallSuper
    open fun bind(attachment: CheckableAttachmentRegisterModel) {
        // A new listener is set on every bind. Clicks read model, which is lateinit, so a click
        // before the first bind would throw.
        itemView.setOnClickListener(createOnClickListener())
        model = attachment
        setChecked(attachment.isChecked)
    }
}
