package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM

/**
 *
 *  Карточка вложения с адаптивными версиями печатных форм.
 *
 */
class AttachmentAdaptivePrintFormCardView<VIEW_MODEL : AttachmentVM> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : AttachmentCardView<VIEW_MODEL>(context, attrs, defStyleAttr, defStyleRes)
