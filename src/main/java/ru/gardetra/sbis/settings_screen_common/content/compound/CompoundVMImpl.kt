/*
 * Backs a settings row that has a title, a subtitle, a right-side extra text and an icon, each
 * exposed as LiveData for a view to observe. Title state and common item state are delegated to a
 * TitleVMImpl and an ItemVMImpl, which the public no-argument constructor creates, while this
 * class owns the subtitle, extra and icon fields. Every text setter stores a TextData and then
 * copies its visibility into the matching visibility LiveData, so content and visibility always
 * change together. initialize and the shared initTextData helper do the same for starting values.
 * Setters write LiveData.value, so they must run on the main thread.
 */
package ru.gardetra.sbis.settings_screen_common.content.compound

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_common.content.NoData
import ru.gardetra.sbis.settings_screen_common.content.PlainString
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_common.content.header.TitleVM
import ru.gardetra.sbis.settings_screen_common.content.header.TitleVMImpl
import ru.gardetra.sbis.settings_screen_decl.view.CompoundIcon
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Реализация вью модели для CompoundView
 *
 */
class CompoundVMImpl private constructor(
    private val titleVM: TitleVMImpl,
    private val itemVMImpl: ItemVMImpl,
): CompoundVM, TitleVM by titleVM, ItemVM by itemVMImpl {
    /**
     * Declared explicitly so it resolves to the wrapped title model's LiveData rather than to
     * another inherited member.
     */
    override val titleVisibility: LiveData<Int> = titleVM.titleVisibility

    constructor() : this(
        titleVM = TitleVMImpl(),
        itemVMImpl = ItemVMImpl(),
    )

    /**
     * Starts as NoData with GONE visibility, so an uninitialized row shows no subtitle.
     */
    override val subTitle: MutableLiveData<TextData> = MutableLiveData(NoData)

    override val subTitleVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    override val extra: MutableLiveData<TextData?> = MutableLiveData(NoData)

    override val extraColorAttr: MutableLiveData<Int> = MutableLiveData<Int>()

    override val extraTextSize: MutableLiveData<FontSize?> = MutableLiveData()

    override val extraVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    /**
     * Stays null until showIcon runs, which matches the GONE initial value of iconVisibility.
     */
    override val icon: MutableLiveData<CompoundIcon?> = MutableLiveData()

    override val iconColorAttr: MutableLiveData<Int> = MutableLiveData<Int>()

    override val iconSize: MutableLiveData<IconSize> = MutableLiveData()

    override val iconVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    /**
     * Инициализация заголовка, подзаголовка и правой части
     */
    internal fun initialize(
        title: CharSequence,
        summary: CharSequence,
        extra: CharSequence,
        titleRes: Int,
        summaryRes: Int,
        extraRes: Int,
    ) {
        // The title goes through the wrapped TitleVMImpl, and the subtitle and extra go through
        // initTextData, which gives a non-empty string priority over a resource id.
        titleVM.initialize(title, titleRes)
        initTextData(subTitle, subTitleVisibility, summary, summaryRes)
        initTextData(this.extra, extraVisibility, extra, extraRes)
    }

    override fun showExtra(@StringRes extra: Int) {
        // The `!!` holds because the value assigned on the previous line is non-null and setValue
        // updates it synchronously.
        this.extra.value = ResId(extra)
        this.extraVisibility.value = this.extra.value!!.visibility
    }

    override fun showExtra(extra: CharSequence) {
        this.extra.value = PlainString(extra)
        this.extraVisibility.value = this.extra.value!!.visibility
    }

    /**
     * Replaces any earlier subtitle, and the visibility follows whatever TextData.visibility
     * reports for the resource.
     */
    override fun showSummary(@StringRes summary: Int) {
        this.subTitle.value = ResId(summary)
        this.subTitleVisibility.value = this.subTitle.value!!.visibility
    }

    override fun showSummary(summary: CharSequence) {
        this.subTitle.value = PlainString(summary)
        this.subTitleVisibility.value = this.subTitle.value!!.visibility
    }

    override fun showTitle(@StringRes title: Int) {
        titleVM.showTitle(title)
    }

    override fun showTitle(title: CharSequence) {
        titleVM.showTitle(title)
    }

    /**
     * This method is not part of the CompoundVM contract, so callers need a CompoundVMImpl
     * reference to use it.
     */
    fun showTitleAsLink() {
        titleVM.showTitleAsLink()
    }

    /**
     * Color and size are stored even for a null icon, but visibility becomes VISIBLE only when an
     * icon is given.
     */
    override fun showIcon(icon: CompoundIcon?, colorAttr: Int, size: IconSize) {
        this.icon.value = icon
        this.iconColorAttr.value = colorAttr
        this.iconSize.value = size
        this.iconVisibility.value = if (icon != null) View.VISIBLE else View.GONE
    }

    /**
     * Identity is decided by title alone, and two rows whose titles are both null are never
     * treated as the same item.
     */
    override fun areTheSame(otherItem: CompoundVM): Boolean {
        return if (title.value == null && otherItem.title.value == null) {
            false
        } else {
            title.value == otherItem.title.value
        }
    }

    /**
     * Compares the current values held in the LiveData fields, together with the wrapped title and
     * item models, rather than the LiveData objects themselves.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CompoundVMImpl

        if (this.subTitle.value != other.subTitle.value) return false
        if (this.subTitleVisibility.value != other.subTitleVisibility.value) return false
        if (this.extra.value != other.extra.value) return false
        if (this.extraColorAttr.value != other.extraColorAttr.value) return false
        if (this.extraTextSize.value !== other.extraTextSize.value) return false
        if (this.extraVisibility.value != other.extraVisibility.value) return false
        if (this.icon.value != other.icon.value) return false
        if (this.iconColorAttr.value != other.iconColorAttr.value) return false
        if (this.iconSize.value !== other.iconSize.value) return false
        if (this.iconVisibility.value != other.iconVisibility.value) return false
        if (this.titleVM != other.titleVM) return false
        if (this.itemVMImpl != other.itemVMImpl) return false

        return true
    }

    /**
     * Both the item state and the title styling are switched, so the whole row appears disabled.
     */
    override fun disable() {
        itemVMImpl.disable()
        titleVM.disableTitle()
    }

    override fun enable() {
        itemVMImpl.enable()
        titleVM.enableTitle()
    }

    override fun hashCode(): Int {
        var result = subTitle.hashCode()
        result = 31 * result + subTitleVisibility.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + extraColorAttr.hashCode()
        result = 31 * result + extraTextSize.hashCode()
        result = 31 * result + extraVisibility.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + iconColorAttr.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + iconVisibility.hashCode()
        result = 31 * result + titleVM.hashCode()
        result = 31 * result + itemVMImpl.hashCode()
        return result
    }


}

/**
 * Заполняет текстовые данные из строки или строкового ресурса и выставляет их видимость
 */
internal fun initTextData(
    data: MutableLiveData<in TextData>,
    visibility: MutableLiveData<Int>,
    text: CharSequence,
    @StringRes textRes: Int,
) {
    // The choice follows this order: a non-empty text gives PlainString, else a non-zero resource
    // gives ResId, else NoData. For example, text "" with textRes 0 yields NoData.
    val textData = when {
        text.isNotEmpty() -> PlainString(text)
        textRes != 0 -> ResId(textRes)
        else -> NoData
    }
    // The `in TextData` parameter lets this write to both MutableLiveData<TextData> and
    // MutableLiveData<TextData?>.
    data.value = textData
    visibility.value = textData.visibility
}
