/*
 * Carries optional text, color, visibility and formatted text for a TextView and writes them onto
 * one in a single applyTo call, and can be passed as a Parcelable.
 */
package ru.gardetra.sbis.barcode_decl.barcodereader

import android.graphics.Color
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import kotlinx.parcelize.Parcelize

@Parcelize
class TextViewConfig(
    val text: String? = null,
    val textColor: Int? = null,
    val visibility: Boolean = true,
    val customFormatText: CharSequence? = null
) : Parcelable {

    /** Применяет заданные настройки к представлению текста */
    fun applyTo(textView: TextView) {
        when {
            // Formatted text takes priority over plain text, and its link spans become tappable.
            customFormatText != null -> {
                textView.text = customFormatText
                textView.movementMethod = LinkMovementMethod.getInstance()
                // A transparent highlight color hides the tap highlight on links.
                textView.highlightColor = Color.TRANSPARENT
            }
            // When both texts are null, the view keeps its current text.
            text != null -> textView.text = text
        }
        textColor?.let { textView.setTextColor(it) }
        // False maps to GONE, so the hidden view also gives up its layout space.
        textView.visibility = if (visibility) View.VISIBLE else View.GONE
    }
}
