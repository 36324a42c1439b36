/*
 * Holds one tag view that serves as the container's "more" button. The view gets a fixed id and
 * the shared MORE_BTN_DATA, which has the nil UUID, the name "..." and the default style. The size
 * property forwards changes to the tag view.
 */
package ru.gardetra.sbis.design.tags.ellipsize_container

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.tags.view.TagView
import ru.gardetra.sbis.design.tags.view.api.TagViewApi
import ru.gardetra.sbis.design.tags.view.data.TagAppearance
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagSize
import ru.gardetra.sbis.design.tags.view.data.TagStyle

/** Вью холдер для кнопки "ещё" */
internal class MoreButtonViewHolder(context: Context) : RecyclerView.ViewHolder(
    TagView(context, null).apply {
        id = R.id.design_tags_ellipsizable_container_more_btn
        data = MORE_BTN_DATA
    }
) {

    /** @SelfDocumented */
    var size: TagSize = TagSize.S
        set(value) {
            // Skips the view update when the size is unchanged. The initial S is never pushed to
            // the view, so the view keeps its own size until a different value is assigned.
            if (field != value) {
                (itemView as TagViewApi).size = value
                field = value
            }
        }

    companion object {
        /**
         * One instance in the companion is reused as the data of every more-button holder, instead
         * of building a TagData per holder.
         */
        val MORE_BTN_DATA = TagData(
            uuid = UUIDUtils.NIL_UUID,
            name = "...",
            appearance = TagAppearance(
                style = TagStyle.DEFAULT,
            )
        )
    }
}
