/*
 * Data-binding adapters that map layout attributes to view setters, and most of them hide a view
 * with GONE when there is nothing to show. The icon adapters resolve a font glyph and set it as
 * the view's text. The text and visibility adapters switch between VISIBLE and GONE. layoutHeight
 * writes a pixel height into the view's layout params.
 */
package ru.gardetra.sbis.employee_common.utils

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.textview.MaterialTextView
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialNetworkType

@BindingAdapter("socialNetworkIconType")
@ExcludeFromCoverageGenerated
fun setSocialNetworkTypeIcon(textView: TextView, type: SocialNetworkType?) {
    // A null type and any enum value not listed here fall to else, giving null and hiding the
    // view; for example, GOOGLE maps to googlePlus.
    val icon = when (type) {
        SocialNetworkType.VK -> SabyIcon.Icon.logoVk
        SocialNetworkType.FACEBOOK -> SabyIcon.Icon.logoFacebook
        SocialNetworkType.GOOGLE -> SabyIcon.Icon.googlePlus
        SocialNetworkType.YANDEX -> SabyIcon.Icon.yandex
        SocialNetworkType.ODNOKLASSNIKI -> SabyIcon.Icon.logoOk
        SocialNetworkType.MAILRU -> SabyIcon.Icon.emailNew
        SocialNetworkType.GOSUSLUGI -> SabyIcon.Icon.logoGosUslugi
        else -> null
    }

    if (icon != null) {
        textView.setSabyIcon(icon)
        textView.visibility = View.VISIBLE
    } else {
        textView.visibility = View.GONE
    }
}

/**
 * Устанавливает символ и шрифт иконки [icon]
 */
@BindingAdapter("sabyIcon")
@ExcludeFromCoverageGenerated
fun setSabyIcon(button: MaterialTextView, icon: SabyFontIcon) {
    // The icon is a font glyph, so the view needs both the symbol and the icon's typeface; with
    // only the symbol it would render in the normal font.
    button.text = icon.symbol
    button.typeface = icon.getTypeface(button.context)
}

/**
 * Handles Boolean values bound to android:visibility; false gives GONE rather than INVISIBLE, so
 * the view also gives up its layout space.
 */
@BindingAdapter("android:visibility")
@ExcludeFromCoverageGenerated
fun setVisibility(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("textAndVisibility")
@ExcludeFromCoverageGenerated
fun setText(tv: TextView, text: CharSequence?) {
    // Null and empty text both hide the view, and in that case the previous text is left in place.
    if (!text.isNullOrEmpty()) {
        tv.text = text
        tv.visibility = View.VISIBLE
    } else {
        tv.visibility = View.GONE
    }
}

@BindingAdapter("contactIconType")
@ExcludeFromCoverageGenerated
fun setContactTypeIcon(textView: TextView, type: ProfileContactType?) {
    // A null type short-circuits to a null icon, which hides the view.
    val icon = type?.getIcon()
    if (icon != null) {
        textView.setSabyIcon(icon)
        textView.visibility = View.VISIBLE
    } else {
        textView.visibility = View.GONE
    }
}

@BindingAdapter("layoutHeight")
@ExcludeFromCoverageGenerated
fun setLayoutHeight(imageView: SimpleDraweeView, dimen: Double) {
    val lp = imageView.layoutParams
    // toInt truncates toward zero, so 48.9 becomes 48 pixels.
    lp.height = dimen.toInt()
    // Assigning layoutParams again requests a new layout; changing the height on the existing
    // object alone would not.
    imageView.layoutParams = lp
}
