/*
 * Keeps a person collage on the light theme whatever the surrounding theme is. It builds a
 * PersonCollageView from the light person-view context, makes it fill this frame, and hands photo
 * data and click listeners on to it.
 */
package ru.gardetra.sbis.videocall.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.ui.personViewLightContext

/**
 * View коллажа, у которого тема всегда светлая
 */
internal class LightThemedPersonCollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val collage: PersonCollageView

    init {
        collage = PersonCollageView(context.personViewLightContext(), attrs).apply {
            id = View.NO_ID
            this@LightThemedPersonCollageView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    fun setDataList(dataList: List<PhotoData>) {
        collage.setDataList(dataList)
    }

    /**
     * The listener goes to both this frame and the collage that fills it, so either view that
     * receives the click calls the same listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        collage.setOnClickListener(l)
    }

}
