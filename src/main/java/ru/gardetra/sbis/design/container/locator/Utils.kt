package ru.gardetra.sbis.design.container.locator

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DimenRes

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.container.locator.calculator.AnchorPositionCalculator
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Вычисляет прямоугольник представления относительно указанного родителя.
 *
 * @param parent родительский [ViewGroup].
 *
 * @return координаты представления в иерархии указанного родителя.
 */
internal fun View.getRectDescendantParent(parent: ViewGroup): Rect {
    val rect = Rect()
    getDrawingRect(rect)
    // getDrawingRect gives the view's own coordinates, and this call moves them into the parent's
    // coordinates. The view must be a descendant of parent.
    parent.offsetDescendantRectToMyCoords(this, rect)
    return rect
}

/**
 * Возвращает прямоугольник, описывающий область экрана устройства.
 * @param context контекст [Context].
 *
 * @return [Rect], описывающий экран устройства.
 */
internal fun getScreenRect(context: Context): Rect {
    val utils = DeviceUtils(context)
    // Left and top stay 0, so the rect starts at the screen origin.
    return Rect().apply {
        right = utils.screenWidthInPx
        bottom = utils.screenHeightInPx
    }
}

/**
 * Конфигурирует локаторы для показа всплывающего сообщения в реестре диалогов и чатов. Попкап будет показываться под
 * микрофоном (по верхнему краю), если рядом уже расположился избранный документ (попкап сбоку)
 *
 * @param verticalLocator вертикальный локатор микрофона
 * @param horizontalLocator горизонтальный локатор микрофона для того, что бы можно было быстро построить зависимости
 * @param offsetRes ресурс отступа для якоря микрофона
 */
@Deprecated(message = "Используй configureForConversationRegistry(..., offsetRes: SbisDimen)")
fun configureForConversationRegistry(
    verticalLocator: AnchorVerticalLocator,
    horizontalLocator: AnchorHorizontalLocator,
    @DimenRes offsetRes: Int
) {
    configureForConversationRegistry(verticalLocator, horizontalLocator, SbisDimen.Res(offsetRes))
}

/**
 * Конфигурирует локаторы для показа попапа в чате/реестре диалогов. Попап будет показываться под
 * микрофоном (по верхнему краю), если рядом уже расположился избранный документ (попап сбоку).
 *
 * @param verticalLocator вертикальный локатор микрофона
 * @param horizontalLocator горизонтальный локатор микрофона для того, что бы можно было быстро построить зависимости
 * @param offset отступ для якоря микрофона
 */
fun configureForConversationRegistry(
    verticalLocator: AnchorVerticalLocator,
    horizontalLocator: AnchorHorizontalLocator,
    offset: SbisDimen
) {
    // The casts throw if the locators are not anchor-based.
    val verticalAnchorLocator = verticalLocator.locator as AnchorLocator
    (verticalAnchorLocator.positionCalculator as AnchorPositionCalculator).setOnCantPlaceListener {
        val horizontalAnchorLocator = horizontalLocator.locator as AnchorLocator
        horizontalAnchorLocator.apply {
            // This runs only when the vertical placement fails. The horizontal alignment flips to
            // the opposite side and becomes the only allowed choice.
            val newAlignment = alignment.invert()
            val calculator = positionCalculator as AnchorPositionCalculator
            calculator.setAlignmentPriority(listOf(newAlignment))
            // The popup is placed outside the anchor, beside it rather than over it.
            calculator.srcAnchorData.innerPosition = false
            this.offset = offset
        }
    }
}

/**
 * Внутренний экстеншн представления, который ожидает добавление дочернего представления в его иерархию
 * и вызывает переданный колбэк.
 *
 * Сработает только один раз, при следующем добавлении.
 *
 * @param action действие, вызываемое при добавлении дочернего представления.
 */
internal fun ViewGroup.onNextHierarchyChange(action: () -> Unit) {
    setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            // The listener is cleared before action runs, so it fires once. Any listener set
            // earlier is replaced.
            setOnHierarchyChangeListener(null)
            action()
        }

        // Removals are ignored, so only an added child triggers the action.
        override fun onChildViewRemoved(parent: View?, child: View?) = Unit
    })
}
