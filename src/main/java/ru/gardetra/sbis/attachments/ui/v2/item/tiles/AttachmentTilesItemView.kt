package ru.gardetra.sbis.attachments.ui.v2.item.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentItemView
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.view.AttachmentCheckbox
import ru.gardetra.sbis.attachments.ui.view.SmartCardView
import ru.gardetra.sbis.attachments.ui.view.card2.mathParent
import ru.gardetra.sbis.design.theme.VerticalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageAlignment
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageShape
import ru.gardetra.sbis.design_tile_view.view.SbisTileView
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * View плитки аттачмента.
 *
 * @See [SmartCardView].
 * @See [AttachmentItemView].
 *
 * @param context контекст для view.
 * @param attrs набор xml-аттрибутов.
 * @param defStyleAttr атрибут, содержащий ссылку на `defaultStyle`.
 * @param swipeMenuViewPool пул с view для пунктов меню свайп-меню.
 * @param heightPolicy политика определения высоты плитки. Для плиток обоих типов (малые и большие) рекомендуется
 * наследовать некий общий стиль плитки, выбирающий разные значения задаваемых
 * [defStyleAttr]-ом [TypedArray]-ев аттрибутов в зависимости от переданной [heightPolicy].
 * @param tileStyleRes регулировка стилевых параметров плитки.
 */
abstract class AttachmentTilesItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    swipeMenuViewPool: SwipeMenuViewPool?,
    heightPolicy: SmartCardView.HeightPolicy,
    @StyleRes tileStyleRes: Int = 0
) : SmartCardView(context, attrs, defStyleAttr, heightPolicy), AttachmentItemView {

    /**
     * Контейнер свайп-меню.
     */
    private val swipeableLayout: SwipeableLayout

    /**
     * View плитки.
     */
    private val tileView: SbisTileView

    /**
     * Чекбокс, находящийся в левом-нижнем углу плитки при нахождении её в режиме множественного выбора.
     */
    private val checkbox by lazy {
        // The checkbox is built on first access through checkboxView or setCheckItemState, so
        // tiles that never enter multi-selection don't create it.
        AttachmentCheckbox(context = context).also {
            it.id = R.id.attachmentsui_tiles_item_checkbox_id
        }
    }

    /**
     * Children are only created here. Attaching them is left to inflate(), which calls abstract
     * members that a subclass may not be ready to answer while this constructor runs.
     */
    init {
        swipeableLayout = SwipeableLayout(context).also {
            it.id = R.id.attachmentsui_tiles_item_swipeable_layout_id
            it.setItemDismissType(SwipeItemDismissType.LOCKED)
            // A null pool is allowed and is passed to the layout as is.
            it.setMenuItemViewPool(swipeMenuViewPool)
        }
        // A tileStyleRes of 0 means no style resource, so the tile uses its defaults.
        tileView = SbisTileView(context, defStyleRes = tileStyleRes).also {
            it.id = R.id.attachmentsui_tiles_item_tile_view_id
        }
    }

    /**
     * Установить preview аттачмента.
     *
     * @param preview модель для настройки плитки и её наполнения.
     */
    fun setPreview(preview: AttachmentTilesItemPreview) {
        // The model is rebuilt on every call, and the abstract alignment, shape and
        // dark-background values are re-read each time. A null previewUrl leaves only the
        // placeholder, or nothing if that is null too.
        tileView.setImageModel(
            SbisTileViewImageModel(
                image = preview.previewUrl?.toTileViewImage(),
                alignment = previewAlignment,
                shape = previewShape,
                placeholder = preview.placeholder,
                darkContentBackground = darkContentBackground
            )
        )
    }

    // region [Implementation of AttachmentItemView]

    /**
     * @Inheritdoc
     */
    override val android: View
        get() = this

    /**
     * Чекбокс множественного выбора плитки.
     */
    val checkboxView: View
        get() = checkbox

    /**
     * @Inheritdoc
     */
    override fun setClickable(clickable: Boolean) {
        // The tile is a separate child with its own click state. Each setter below mirrors the
        // value onto it so that the card and the tile behave the same.
        super.setClickable(clickable)
        tileView.isClickable = clickable
    }

    /**
     * @Inheritdoc
     */
    override fun setLongClickable(longClickable: Boolean) {
        super.setLongClickable(longClickable)
        tileView.isLongClickable = longClickable
    }

    /**
     * @Inheritdoc
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tileView.isEnabled = enabled
    }

    /**
     * @Inheritdoc
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // The same listener goes to both views, so a click on the tile or on the rest of the card
        // reaches `l`. On Android, setting a non-null listener also makes a view clickable again.
        super.setOnClickListener(l)
        tileView.setOnClickListener(l)
    }

    /**
     * @Inheritdoc
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        super.setOnLongClickListener(l)
        tileView.setOnLongClickListener(l)
    }

    /**
     * @Inheritdoc
     */
    override fun setCheckItemState(state: AttachmentCheckState) {
        // This touches the lazy checkbox, so the first call creates it.
        checkbox.setCheckItemState(state)
    }

    /**
     * @Inheritdoc
     */
    override fun setSwipeDragLocked(locked: Boolean) {
        swipeableLayout.setDragLocked(locked)
    }

    /**
     * @Inheritdoc
     */
    override fun setSwipeMenuItems(items: List<SwipeMenuItem>) {
        swipeableLayout.setMenu(items)
    }

    // endregion [Implementation of AttachmentItemView]

    /**
     * Стратегия построения базовой разметки плитки.
     */
    open fun inflate() {
        // Call inflate() only once. A second call would add views that already have a parent, and
        // Android throws IllegalStateException for that. A null from either builder leaves that
        // slot of the tile empty.
        buildContentView()?.let { tileView.setContentView(it) }
        buildTopView()?.let { tileView.setTopView(it) }

        // The tile goes inside the swipeable layout, so the swipe menu moves it as a whole.
        swipeableLayout.addView(tileView, mathParent, mathParent)

        addView(swipeableLayout, mathParent, mathParent)

        // contentAlignment is read only here. Later changes to its value are not applied without
        // another inflate.
        tileView.contentAlignment = contentAlignment
    }

    /**
     * @return true, если изображение отображено.
     */
    fun isImageDisplayed() = tileView.isImageDisplayed()

    /**
     * Интерфейс для настройки выравнивания контента внутри плитки по вертикали
     * @return [VerticalAlignment]
     */
    abstract val contentAlignment: VerticalAlignment

    /**
     * Интерфейс для настройки темной темы контента
     * Контент будет принудительно темным, несмотря на настройки ОС
     * @return true - если использовать темную тему контента
     */
    abstract val darkContentBackground: Boolean

    /**
     * Интерфейс для настройки выравнивания изображения плитки.
     * @return [SbisTileViewImageAlignment]
     */
    abstract val previewAlignment: SbisTileViewImageAlignment

    /**
     * Интерфейс для настройки формы изображения плитки.
     * @return [SbisTileViewImageShape]
     */
    abstract val previewShape: SbisTileViewImageShape

    /**
     * Интерфейс конструирования контента плитки аттачмента - обложки карточки или контент карточки.
     * @return [View] или null, если отсутствует обложка или контент плитки.
     */
    abstract fun buildContentView(): View?

    /**
     * Интерфейс конструирования дополнительной разметки плитки - header или footer.
     * @return [View] или null, если отсутствует header или footer плитки.
     */
    abstract fun buildTopView(): View?

    /**
     * Установить цвет правой части фона вверхней панели
     *
     * @param color цвет фона вверхней панели плитки.
     */
    fun setStartBackground(color: SbisColor) {
        // The color is resolved against this view's context at call time, so a theme change needs
        // another call.
        tileView.startBackgroundColor = color.getColor(context)
    }

    /**
     * Установить цвет левой части фона вверхней панели
     *
     * @param color цвет фона вверхней панели плитки.
     */
    fun setEndBackground(color: SbisColor) {
        tileView.endBackgroundColor = color.getColor(context)
    }

    /**
     * Установить слушатель изменений отображённости изображения внутри плитки.
     * Это бывает полезно, когда на плитке присутствуют текстовые ярлыки.
     * Обычно они отображаются поверх плитки полностью, но если под изображением отсутствует подложка,
     * тогда при показе изображения ярлыки должны быть отстуипы от краёв на некоторый padding.
     * Такое решение разумное, поскольку если отображения изображения всё ещё не произошло,
     * тогда не нужно отступать.
     * Чаще всего это верно для изображений, которые отображаются на невидимой от пользователя плитке, которая только
     * добавлена в корзину файлов приложения.
     *
     * @param listener слушатель отображённости изображения.
     */
    fun setImageDisplayedChangedListener(listener: () -> Unit) {
        tileView.setOnImageDisplayedListener(listener)
    }
}
