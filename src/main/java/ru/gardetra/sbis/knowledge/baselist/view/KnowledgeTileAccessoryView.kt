package ru.gardetra.sbis.knowledge.baselist.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import ru.gardetra.sbis.common_views.document.icon.DocumentIconView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Представление аксессуара плитки для папок и статей с признаком доступа и типом файла (при прикреплении файла к статье).
 * Отображает **шильдик** с настраиваемым размером шрифта или иконкой шрифта SabyFont и **тип файла** с изображением расширения.
 *
 * @constructor Создает экземпляр [KnowledgeTileAccessoryView] с указанным контекстом,
 * стилем и темой по умолчанию.
 *
 * @param context Контекст приложения.
 * @param attrs Набор аттрибутов, полученных из XML тега.
 * @param defStyleAttr Атрибут с референсом на стиль по умолчанию.
 */
class KnowledgeTileAccessoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val fileTypeView: DocumentIconView
    private val nameplateView: SbisTextView

    init {
        // attachToRoot is true, so the returned view is this layout and both children are looked
        // up inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.knowledge_tile_accessory_view, this, true)
        fileTypeView = view.findViewById(R.id.knowledge_tile_access_file_type)!!
        nameplateView = view.findViewById(R.id.knowledge_tile_access_nameplate)!!

        // Without XML attributes the size is never applied, and the nameplate keeps the sizes from
        // the layout file; an absent attribute means size M.
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.KnowledgeTileAccessoryView, 0, 0).apply {
                updateNameplateSize(getInt(R.styleable.KnowledgeTileAccessoryView_nameplateSize, NAMEPLATE_SIZE_M))
            }.also {
                // A TypedArray must be recycled after reading.
                it.recycle()
            }
        }
    }

    private fun updateNameplateSize(type: Int) {
        val fontSize: FontSize
        val iconSize: IconSize
        // Only NAMEPLATE_SIZE_S gets the small sizes; M and any other value get the large ones.
        if (type == NAMEPLATE_SIZE_S) {
            fontSize = FontSize.M
            iconSize = IconSize.X3L
        } else {
            fontSize = FontSize.X2L
            iconSize = IconSize.X7L
        }
        // Set in raw pixels, so the value is not converted again.
        nameplateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.getScaleOffDimen(context))
        iconSize.getDimenPx(context).also {
            // The nameplate is square, with the icon size as its side.
            nameplateView.layoutParams.width = it
            nameplateView.layoutParams.height = it
        }
    }

    /**
     * Задайте для представления расширение прикрепленного файла.
     * @param extension Расширение прикрепленного файла или null для его сокрытия.
     */
    fun setFileExtension(extension: String?) {
        if (extension != null) {
            fileTypeView.setDocumentExtension(extension)
            fileTypeView.visibility = View.VISIBLE
        } else {
            // GONE frees the space, and the previous extension stays set while hidden.
            fileTypeView.visibility = View.GONE
        }
    }

    /**
     * Задайте для представления иконку шрифта SabyFont для отображения шильдика.
     * @param icon Иконка для шильдика или null для его сокрытия.
     */
    fun setNameplateIcon(icon: SabyFontIcon?) {
        if (icon != null) {
            nameplateView.setSabyIcon(icon)
            nameplateView.visibility = View.VISIBLE
        } else {
            nameplateView.visibility = View.GONE
        }
    }
}

/**
 * Must match the integers the nameplateSize attribute yields from XML.
 */
private const val NAMEPLATE_SIZE_S = 0
private const val NAMEPLATE_SIZE_M = 1
