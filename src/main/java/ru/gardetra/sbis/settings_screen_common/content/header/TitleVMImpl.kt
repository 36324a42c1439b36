/*
 * Keeps a title's text, visibility and color attribute in three LiveData holders. They start with
 * NoData and GONE, and the color has no value until a color method runs. The showTitle methods
 * wrap their input in ResId or PlainString and copy that wrapper's visibility. The color methods
 * pick a theme attribute, and equals and hashCode compare the current values, not the holders.
 */
package ru.gardetra.sbis.settings_screen_common.content.header

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.settings_screen_common.content.NoData
import ru.gardetra.sbis.settings_screen_common.content.PlainString
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_common.content.compound.initTextData

/** @SelfDocumented */
internal class TitleVMImpl(
    override val title: MutableLiveData<TextData> = MutableLiveData<TextData>(NoData),
    override val titleVisibility: MutableLiveData<Int> = MutableLiveData<Int>(View.GONE),
    override val titleColorAttr: MutableLiveData<Int> = MutableLiveData<Int>()
) : TitleVM {

    override fun showTitle(@StringRes title: Int) {
        this.title.value = ResId(title)
        // Visibility is taken from the TextData set just above, so text and visibility change
        // together. The !! cannot fail here, because the value was assigned on the previous line.
        this.titleVisibility.value = this.title.value!!.visibility
    }

    override fun showTitle(title: CharSequence) {
        this.title.value = PlainString(title)
        this.titleVisibility.value = this.title.value!!.visibility
    }

    /**
     * This method is not part of TitleVM, so only callers holding a TitleVMImpl reference can use
     * it.
     */
    fun showTitleAsLink() {
        this.titleColorAttr.value = R.attr.linkTextColor
    }

    override fun enableTitle() {
        this.titleColorAttr.value = R.attr.textColor
    }

    override fun disableTitle() {
        this.titleColorAttr.value = R.attr.readonlyTextColor
    }

    /**
     * Fills title and titleVisibility through initTextData from either the plain text or the
     * resource id.
     */
    fun initialize(title: CharSequence, @StringRes titleRes: Int) {
        initTextData(this.title, this.titleVisibility, title, titleRes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TitleVMImpl

        // Equality depends on mutable LiveData values, so the results of equals and hashCode
        // change whenever any of the three values is updated.
        if (title.value != other.title.value) return false
        if (titleVisibility.value != other.titleVisibility.value) return false
        if (titleColorAttr.value != other.titleColorAttr.value) return false

        return true
    }

    // Хэш считается по значениям, как и сравнение в equals
    override fun hashCode(): Int {
        // An unset value counts as 0, which matches equals treating two null values as equal.
        var result = title.value?.hashCode() ?: 0
        result = 31 * result + (titleVisibility.value?.hashCode() ?: 0)
        result = 31 * result + (titleColorAttr.value?.hashCode() ?: 0)
        return result
    }
}
