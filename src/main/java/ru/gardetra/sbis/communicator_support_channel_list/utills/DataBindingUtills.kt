/*
 * Data binding adapter that loads a person photo into a SimpleDraweeView after filling the size
 * placeholder in its URL.
 */
package ru.gardetra.sbis.communicator_support_channel_list.utills

import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.design.profile.R

@BindingAdapter(requireAll = true, value = ["communicator_support_channel_photoUrl"])
fun SimpleDraweeView.setPersonData(photoUrl: String?) {
    // Each %d becomes the small profile size in pixels, e.g. 48 turns "w=%d" into "w=48"; a null
    // URL skips the replacement and null is passed on.
    setImageURI(
        photoUrl?.replace("%d", context.resources.getDimensionPixelSize(R.dimen.design_profile_person_view_size_s).toString())
    )
}
