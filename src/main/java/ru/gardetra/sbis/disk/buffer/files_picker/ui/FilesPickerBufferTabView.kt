/*
 * A full-size ConstraintLayout that holds one vertical attachment list filling the whole layout.
 */
package ru.gardetra.sbis.disk.buffer.files_picker.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.getDeviceConfiguration

/**
* View для вкладки буфера в выборе файлов.
*/
internal class FilesPickerBufferTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Read once at construction, so the span setting below does not follow later configuration
     * changes unless the view is recreated.
     */
    private val configuration = getDeviceConfiguration(context)
    /** Вью списка вложений.  */
    val attachmentVerticalListView = AttachmentVerticalListView(context).apply {
        // Gives the child a unique id, which ConstraintLayout uses to identify its children.
        id = View.generateViewId()
        // Dynamic span count is turned on only for a phone in landscape.
        listView.setDynamicSpanCount(configuration == DeviceConfiguration.PHONE_LANDSCAPE)
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(attachmentVerticalListView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}
