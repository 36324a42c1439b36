/*
 * Supplies the overtime creation layout as a list item and hands every bind to an externally
 * assigned callback. createViewHolder inflates the binding and wraps it in a holder.
 * bindToViewHolder passes the holder's binding and the document to onBindViewHolder.
 */
package ru.gardetra.sbis.calendar.create_overtime.edo_config.view_extension

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.create_overtime.databinding.CreateOvertimeFragmentBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument

/**
 * ViewHolder helper for the Overtime document card extension.
 */
class OvertimeViewHolderHelper :
    ViewHolderHelper<OvertimeDocument, OvertimeViewHolderHelper.OvertimeViewHolderBind> {

    /**
     * Assigned by OvertimeExtension.bindUIHost; binding before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onBindViewHolder: (CreateOvertimeFragmentBinding, OvertimeDocument) -> Unit

    override fun bindToViewHolder(data: OvertimeDocument, viewHolder: OvertimeViewHolderBind) {
        onBindViewHolder(viewHolder.binding, data)
    }

    override fun createViewHolder(parentView: ViewGroup): OvertimeViewHolderBind {
        val binding = CreateOvertimeFragmentBinding.inflate(
            LayoutInflater.from(parentView.context), parentView, false
        )
        return OvertimeViewHolderBind(binding)
    }

    /**
     * Keeps only the binding, so the bind callback can reach the inflated views.
     */
    class OvertimeViewHolderBind(
        val binding: CreateOvertimeFragmentBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
