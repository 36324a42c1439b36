/*
 * Inflates its layout into this RelativeLayout and exposes the folder-selection view and the
 * loading view as read-only properties. Both are taken from the binding in init.
 */
package ru.gardetra.sbis.disk.share.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import ru.gardetra.sbis.disk.databinding.DocviewFragmentShareDiskBinding
import ru.gardetra.sbis.disk.select_target.ui.views.DiskListSelectTargetView

/**
 * UI шаринга с выбором папки для расшаренных диалогов.
 */
internal class DiskShareView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    /** Выбор папки для расшаренных диалогов. */
    val selectTargetView: DiskListSelectTargetView

    /** Отображение загрузки. */
    val loadingView: DiskShareLoadingView



    init {
        // Full-size params apply when the view is made in code; a parent that adds it with its own
        // params replaces them.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Both val properties must be set here, before construction ends.
        val binding = DocviewFragmentShareDiskBinding.inflate(LayoutInflater.from(context), this)
        selectTargetView = binding.selectTargetView
        loadingView = binding.loadingView
    }

}
