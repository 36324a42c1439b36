/*
 * Data-binding adapters that set a view's visibility, height or icon text from values given as
 * layout attributes. Most adapters hide the view with GONE when there is nothing to show, so an
 * empty slot takes no layout space. Icons are shown as text, by setting a string resource from the
 * design module on a TextView.
 */
package ru.gardetra.sbis.employee_common.utils

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialNetworkType

@BindingAdapter("android:visibility")
fun setVisibility(view: View, flag: Boolean) {
    // False maps to GONE rather than INVISIBLE, so the hidden view also frees its space in the
    // layout.
    view.visibility = if (flag) View.VISIBLE else View.GONE
}

@BindingAdapter("layoutHeight")
fun setLayoutHeight(
        view: SimpleDraweeView,
        layoutHeight: Double
) {
    val params = view.layoutParams
    // toInt truncates toward zero, so a bound value of 120.9 gives a height of 120 pixels.
    params.height = layoutHeight.toInt()
    // The params are assigned back because the setter requests a new layout, and changing the
    // field alone would not.
    view.layoutParams = params
}

@BindingAdapter("textAndVisibility")
fun setText(
        view: TextView,
        text: CharSequence?
) {
    // Both null and "" hide the view. The old text is not cleared, only hidden.
    if (text.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.text = text
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("contactIconType")
fun setContactTypeIcon(
        contactTypeTextView: TextView,
        type: ProfileContactType?
) {
    // A null type and a type with no icon, such as OTHER, both give null, which takes the GONE
    // branch.
    val iconRes = type?.getIconRes()
    if (iconRes != null) {
        contactTypeTextView.setText(iconRes)
        contactTypeTextView.visibility = View.VISIBLE
    } else {
        contactTypeTextView.visibility = View.GONE
    }
}

@BindingAdapter("socialNetworkIconType")
fun setSocialNetworkTypeIcon(
        socialNetworkType: TextView,
        type: SocialNetworkType?
) {
    // Visibility is set first so that a view hidden by an earlier null value shows again when a
    // known type arrives. The else branch then hides it for null.
    socialNetworkType.visibility = View.VISIBLE
    when (type) {
        SocialNetworkType.VK -> {
            socialNetworkType.setText(R.string.design_mobile_icon_social_vk)
        }
        SocialNetworkType.FACEBOOK -> {
            socialNetworkType.setText(R.string.design_mobile_icon_social_facebook)
        }
        SocialNetworkType.GOOGLE -> {
            socialNetworkType.setText(R.string.design_mobile_icon_social_google_plus)
        }
        SocialNetworkType.YANDEX -> {
            socialNetworkType.setText(R.string.design_mobile_icon_social_yandex)
        }
        SocialNetworkType.ODNOKLASSNIKI -> {
            socialNetworkType.setText(R.string.design_mobile_icon_social_ok)
        }
        SocialNetworkType.MAILRU -> {
            // MAILRU uses the same mail icon that getIconRes gives EMAIL contacts.
            socialNetworkType.setText(R.string.design_mobile_icon_mail_filled)
        }
        SocialNetworkType.GOSUSLUGI -> {
            socialNetworkType.setText(R.string.design_mobile_icon_social_gosuslugi)
        }
        else -> {
            socialNetworkType.visibility = View.GONE
        }
    }
}
