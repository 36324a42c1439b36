/*
 * Saves and restores the texts and resource ids of the shown SimpleInformationView.Content inside
 * the view's saved state; actions are not kept. setContent copies the fields first. writeToParcel
 * and the private parcel constructor move them through a Parcel in one fixed order, and getContent
 * rebuilds the content afterwards.
 */
package ru.gardetra.sbis.design.stubview.support

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import ru.gardetra.sbis.design.text_span.SimpleInformationView

/**
 * Сохраняемое состояние списка с заглушкой: тексты и ресурсы показанного
 * [SimpleInformationView.Content] (действия не сохраняются).
 */
class StubViewState : View.BaseSavedState {

    /**
     * Tells "no stub shown" apart from content whose fields are all empty.
     */
    private var saved = false
    private var headerText: CharSequence? = null
    private var baseInfoText: CharSequence? = null
    private var detailsText: CharSequence? = null
    private var headerResId = 0
    private var baseInfoResId = 0
    private var detailsResId = 0

    constructor(superState: Parcelable?) : super(superState)

    /**
     * Fields must be read after the superclass state and in exactly the order writeToParcel writes
     * them; any reordering shifts every later value.
     */
    private constructor(source: Parcel) : super(source) {
        saved = source.readInt() != 0
        // Pairs with TextUtils.writeToParcel below; a null text comes back as null.
        headerText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
        baseInfoText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
        detailsText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
        headerResId = source.readInt()
        baseInfoResId = source.readInt()
        detailsResId = source.readInt()
    }

    /** Запомнить содержимое [content] (null - заглушка не показана). */
    fun setContent(content: SimpleInformationView.Content?) {
        // Null content stores no texts and zero ids.
        saved = content != null
        headerText = content?.headerText
        baseInfoText = content?.baseInfoText
        detailsText = content?.detailsText
        headerResId = content?.headerResId ?: 0
        baseInfoResId = content?.baseInfoResId ?: 0
        detailsResId = content?.detailsResId ?: 0
    }

    /** Восстановить сохранённое содержимое или null, если заглушка не была показана. */
    fun getContent(context: Context): SimpleInformationView.Content? = when {
        !saved -> null
        // Any non-zero id selects the resource form and drops the saved texts; for example, a
        // headerResId saved together with a headerText restores only from resources.
        headerResId != 0 || baseInfoResId != 0 || detailsResId != 0 ->
            SimpleInformationView.Content(context, headerResId, baseInfoResId, detailsResId)
        else -> SimpleInformationView.Content(headerText, baseInfoText, detailsText)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // Written right after the superclass state, so the parcel constructor reads it first.
        out.writeInt(if (saved) 1 else 0)
        TextUtils.writeToParcel(headerText, out, flags)
        TextUtils.writeToParcel(baseInfoText, out, flags)
        TextUtils.writeToParcel(detailsText, out, flags)
        out.writeInt(headerResId)
        out.writeInt(baseInfoResId)
        out.writeInt(detailsResId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StubViewState> = object : Parcelable.Creator<StubViewState> {
            override fun createFromParcel(source: Parcel): StubViewState = StubViewState(source)
            override fun newArray(size: Int): Array<StubViewState?> = arrayOfNulls(size)
        }
    }
}
