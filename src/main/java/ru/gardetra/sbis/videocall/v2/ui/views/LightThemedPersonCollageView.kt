/*
 * Builds a PersonCollageView from the light context of personViewLightContext, fills this
 * FrameLayout with it, and forwards photo data and click listeners set on the wrapper to it.
 */
package ru.gardetra.sbis.videocall.v2.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.ui.personViewLightContext

/**
 * Обертка над [PersonCollageView], которая всегда использует светлую тему независимо от текущей системной.
 * Все делегируемые методы добавляются по необходимости.
 */
internal class LightThemedPersonCollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val collage: PersonCollageView

    init {
        // The wrapper's attrs are passed on, so XML attributes set on the wrapper also style the
        // inner collage.
        collage = PersonCollageView(context.personViewLightContext(), attrs)
        // The id is cleared because the passed attrs may carry the wrapper's android:id, which
        // would give both views the same id.
        collage.id = View.NO_ID
        addView(collage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setDataList(dataList: List<PhotoData>) {
        collage.dataList = dataList
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // The listener is also set on the collage, which covers the whole wrapper, so a click on
        // either view calls it.
        collage.setOnClickListener(l)
    }
}
