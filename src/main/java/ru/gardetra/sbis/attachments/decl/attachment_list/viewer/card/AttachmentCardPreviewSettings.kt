package ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройки отрисовки превью вложения.
 *
 * @property isClipEmpty нужно ли показывать обрезанный эмпти, скрыть или использовать значения по умолчанию
 * @property hasBorder нужно ли вокруг вложений рисовать рамку
 * @property hasShadow нужно ли у вложений рисовать тень
 * @property isShowAllButtonVisible нужно ли показывать кнопку "Показать все"
 * @property isGradientVisible нужно ли показывать градиент поверх свёрнутого списка
 */
@Parcelize
public data class AttachmentCardPreviewSettings(
    val isClipEmpty: Boolean? = null,
    val hasBorder: Boolean? = null,
    val hasShadow: Boolean? = null,
    val isShowAllButtonVisible: Boolean = true,
    val isGradientVisible: Boolean = false
) : Parcelable
