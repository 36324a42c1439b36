/*
 * Builds, in code, a vertical screen that guides a user through paying a penalty by hand: a
 * scrollable area with instruction steps, a QR-code image and a collapsible grid of payment
 * requisites, plus a save-QR button kept below that area. The outer view creates one Binding,
 * which builds and attaches all child views in its property initializers, and forwards render
 * calls to it. Binding.render fills the requisites, hides empty ones, and wires the save button
 * only when the model carries a QR-code string. A click on that button reports an Event through
 * onEvent, which is read only when the click happens, so the host may assign it after render.
 */
package ru.gardetra.sbis.penalty.impl.hand_payment

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.isGone
import com.facebook.drawee.view.SimpleDraweeView
import java.util.UUID
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.penalty.R
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.HandPaymentDialogModel
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Представление для экрана ручной оплаты штрафа.
 *
 * @property onEvent коллбэк для событий представления [HandPaymentView.Event]
 */
class HandPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Коллбэк для событий представления.
     */
    var onEvent: ((Event) -> Unit)? = null

    /**
     * This block must stay above the binding property: Kotlin runs initializers in declaration
     * order, so the orientation and, in the editor, the preview theme are set before Binding
     * creates its children and first resolves colours and offsets from the context.
     */
    init {
        orientation = VERTICAL
        applyPreviewTheme()
    }

    /**
     * Constructing Binding adds the scroll view and the button to this layout, so the view tree is
     * complete as soon as the constructor finishes.
     */
    private val binding = Binding(this)

    /**
     * Has to run after binding is initialized, because renderPreview calls render, which delegates
     * to binding; above that property, binding would still be unset.
     */
    init {
        renderPreview()
    }

    // Сделано только для того чтобы иметь возможность отрисовать фрагмент с этим виджетом
    // превьюшке в стандартном android view
    private fun applyPreviewTheme() {
        // isInEditMode is true only inside the layout editor, so on a device neither the layout
        // params nor the theme are changed here.
        if (isInEditMode) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The second argument makes the style's attributes override those already present in
            // the theme.
            context.theme.applyStyle(DesignR.style.DefaultLightTheme, true)
        }
    }

    /**
     * Returns LinearLayout.LayoutParams, the nested type inherited by this class, defaulting to
     * full width and content height; callers then add margins or gravity to the result.
     */
    private fun defaultLayoutParams(
        width: Int = MATCH_PARENT,
        height: Int = WRAP_CONTENT
    ) = LayoutParams(width, height)

    // Сделано только для того чтобы иметь возможность отрисовать фрагмент с этим виджетом
    // превьюшке в стандартном android view
    private fun renderPreview() {
        if (isInEditMode) {
            // The sample has qrCodeStr set to null, so in the editor render hides the QR image and
            // leaves the save button without a click handler, while all seven requisite rows are
            // filled inside the still collapsed grid.
            val model = HandPaymentDialogModel(
                docId = UUID.randomUUID(),
                receiverName = "ИП Иванов Иван Иванович",
                kbk = "18210102010011000110",
                oktmo = "45382000",
                account = "40702810900000001234",
                corrAccount = "30101810400000000225",
                bankName = "ПАО «Банк Развития» г. Москва",
                bankBik = "044525225",
                qrCodeStr = null
            )
            render(model)
        }
    }

    /**
     * Метод заполнения текстовыми и картинной информацией представления для внесения пени.
     * @param model [HandPaymentDialogModel]
     */
    fun render(model: HandPaymentDialogModel) {
        // Can be called repeatedly; each call overwrites the previous texts, visibilities and
        // save-button handler.
        binding.render(model)
    }

    /**
     * Простая обёртка для хранения View и методов их общенастройки, использующих динамически
     * получаемые отступы и цвета.
     */
    inner class Binding(
        root: LinearLayout
    ) {
        /**
         * Each offset and colour below is lazy, so it is resolved from this context on first use,
         * which happens while the view properties further down are being created.
         */
        private val context = root.context

        /** Отступ размера S. */
        private val offsetS by lazy { Offset.S.getDimenPx(context) }

        /** Отступ размера M. */
        private val offsetM by lazy { Offset.M.getDimenPx(context) }

        /** Отступ размера XL. */
        private val offsetXL by lazy { Offset.XL.getDimenPx(context) }

        /** Отступ размера X3S. Применяется к узким вертикальным отступам между шагами инструкции */
        private val offsetVerticalInstructions by lazy { Offset.X3S.getDimenPx(context) }

        /** Отступ размера X3S. */
        private val offsetVerticalRequisites by lazy { Offset.X3S.getDimenPx(context) }

        /** Цвет для названий и основной информации. */
        private val primaryTextColor by lazy { TextColor.DEFAULT.getValue(context) }

        /** Цвет для вторичной информации. */
        private val secondaryTextColor by lazy { TextColor.LABEL.getValue(context) }

        // Контейнер с инструкциями
        private val instructionContainer = createInstructionContainer().apply {
            // Child order here is the on-screen order: the title first, then the four steps from
            // top to bottom.
            addView(createInstructionTitle())
            addView(createInstructionStep(context.getString(R.string.penalty_hand_payment_instruction_step_1)))
            addView(createInstructionStep(context.getString(R.string.penalty_hand_payment_instruction_step_2)))
            addView(createInstructionStep(context.getString(R.string.penalty_hand_payment_instruction_step_3)))
            addView(createInstructionStep(context.getString(R.string.penalty_hand_payment_instruction_step_4)))
        }

        // Инструкция (шаг)
        private fun createInstructionStep(text: String): SbisTextView = SbisTextView(context).apply {
            // Each step gets the narrow instruction offset as its top padding while keeping its
            // own left, right and bottom padding, so the gap between steps comes from padding
            // rather than margins.
            layoutParams = defaultLayoutParams()
            this.text = text
            setTextColor(primaryTextColor)
            textSize = FontSize.M.getScaleOnDimenPx(context).toFloat()
            setPadding(
                paddingLeft,
                offsetVerticalInstructions,
                paddingRight,
                paddingBottom
            )
        }

        // Заголовок инструкций
        private fun createInstructionTitle() = SbisTextView(context).apply {
            layoutParams = defaultLayoutParams()
            text = context.getString(R.string.penalty_hand_payment_instruction_title)
            setTextColor(primaryTextColor)
            textSize = FontSize.X2L.getScaleOnDimenPx(context).toFloat()
            // Combines the bold Roboto typeface from TypefaceManager with the BOLD style flag.
            setTypeface(TypefaceManager.getRobotoBoldFont(context), Typeface.BOLD)
            // Only the bottom padding is replaced, giving an offset S gap between the title and
            // the first step.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                offsetS
            )
        }

        // Картинка QR-кода
        private val qrCodeImageView = createQrCodeImageView()

        // Заготовка виджета для показа картинки QR-кода
        private fun createQrCodeImageView() = SimpleDraweeView(
            context,
        ).apply {
            // The QR image is a fixed square whose side comes from a dimension resource, centred
            // horizontally with offset S above and below.
            val size = context.resources.getDimensionPixelSize(R.dimen.penalty_qr_code_size)
            layoutParams = LayoutParams(size, size).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = offsetS
                bottomMargin = offsetS
            }
        }

        // Заголовок секции с кнопкой для скрытие/раскрытия реквизитов
        private val detailsTitle = createDetailsTitle()

        // Шеврон для скрытия/раскрытия секции с реквизитами
        private val detailsChevron = createDetailsChevron()

        // Контейнер для заголовка с реквизитами
        private val detailsHeader = createDetailsHeader()

        // Названия полей
        private val receiverLabel = createLabel(context.getString(R.string.penalty_hand_payment_receiver_label))
        private val kbkLabel = createLabel(context.getString(R.string.penalty_hand_payment_kbk_label))
        private val oktmoLabel = createLabel(context.getString(R.string.penalty_hand_payment_oktmo_label))
        private val accountLabel = createLabel(context.getString(R.string.penalty_hand_payment_account_label))
        private val corrAccountLabel = createLabel(context.getString(R.string.penalty_hand_payment_corr_account_label))
        private val bankLabel = createLabel(context.getString(R.string.penalty_hand_payment_bank_label))
        private val bikLabel = createLabel(context.getString(R.string.penalty_hand_payment_bik_label))

        // Значения полей
        private val receiverValue = createValue()
        /**
         * Values start empty; render fills each one and sets its visibility together with that of
         * its label.
         */
        private val kbkValue = createValue()
        private val oktmoValue = createValue()
        private val accountValue = createValue()
        private val corrAccountValue = createValue()
        private val bankValue = createValue()
        private val bikValue = createValue()

        // Контейнер всей секции с реквизитами
        private val detailsGrid = createDetailsGrid()

        // Кнопка сохранения QR-кода
        private val saveQrButton = createSaveQrButton()

        // Контейнер со всем контентом для скролла, кроме кнопки сохранения QR-кода
        private val scrollableContent = createScrollableContent()

        // Скролл контейнер со всем контентом, кроме кнопки сохранения QR-кода
        private val scrollView = createScrollView()

        /**
         * Runs after every property above, so the whole tree already exists; the scroll view is
         * added first and the button second, which places the button under the scrollable content.
         */
        init {
            root.addView(scrollView)
            root.addView(saveQrButton)
        }

        // Секция с реквизитами, скрываемая по нажатию на [detailsHeader]
        private fun createDetailsGrid() = GridLayout(context).apply {
            // The grid is created while Binding's properties initialize, so the label and value
            // views it adds must be declared above detailsGrid.
            layoutParams = defaultLayoutParams().apply { topMargin = offsetS }
            columnCount = REQUISITES_COLUMN_COUNT

            // Each pair becomes one grid row in list order, so with seven pairs the grid has seven
            // rows of two cells.
            val fields = listOf(
                receiverLabel to receiverValue,
                kbkLabel to kbkValue,
                oktmoLabel to oktmoValue,
                accountLabel to accountValue,
                corrAccountLabel to corrAccountValue,
                bankLabel to bankValue,
                bikLabel to bikValue
            )
            rowCount = fields.size

            // The label goes to column 0 and the value to column 1 of the row equal to its index;
            // for example index 2 places oktmoLabel and oktmoValue in the third row.
            fields.forEachIndexed { index, (label, value) ->
                addView(label, createGridLayoutParams(index))
                addView(value, createGridLayoutParams(index, isLabel = false))
            }
            // The requisites start collapsed; only a click on detailsHeader shows them.
            visibility = View.GONE
        }

        // Создание параметров расположения для название (isLabel = true) и значения (isLabel = false) реквизита в сетке
        private fun createGridLayoutParams(
            row: Int,
            isLabel: Boolean = true
        ): GridLayout.LayoutParams = if (isLabel) {
            // Labels keep their natural width in column 0, so the widest visible label sets that
            // column's width.
            GridLayout.LayoutParams(
                GridLayout.spec(row), /* row = */
                GridLayout.spec(0)  /* column */
            ).apply {
                width = LayoutParams.WRAP_CONTENT
                topMargin = offsetVerticalRequisites
            }
        } else {
            // Width 0 together with the column weight 1f makes the value column stretch over the
            // width left after the labels; offset S on the left separates it from the label.
            GridLayout.LayoutParams(
                GridLayout.spec(row), /* row = */
                GridLayout.spec(1, 1f)  /* column */
            ).apply {
                width = 0
                topMargin = offsetVerticalRequisites
                leftMargin = offsetS
            }
        }

        // Заголовок секции с реквизитами (в контейнере [detailsHeader])
        private fun createDetailsTitle() = SbisTextView(context).apply {
            layoutParams = defaultLayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            text = context.getString(R.string.penalty_hand_payment_details_title)
            setTextColor(primaryTextColor)
            textSize = FontSize.XL.getScaleOnDimenPx(context).toFloat()
        }

        // Заголовок с реквизитами и кнопкой скрытия/раскрытия
        private fun createDetailsHeader(): LinearLayout = LinearLayout(context).apply {
            // Offset M above separates the header from the QR image or, when that image is gone,
            // from the instructions.
            layoutParams = defaultLayoutParams().apply {
                topMargin = offsetM
            }
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(detailsTitle)
            addView(detailsChevron)

            // The listener toggles the grid: the local isGone is true when the grid was visible at
            // click time, meaning it is hidden now. Example: the first click sees GONE, so isGone
            // is false, the grid shows, the chevron turns to arrowTimeDown and a scroll is
            // scheduled; a second click reverses this without scrolling.
            setOnClickListener {
                val isGone = detailsGrid.visibility == View.VISIBLE
                detailsGrid.visibility = if (isGone) View.GONE else View.VISIBLE
                detailsChevron.setSabyIcon(
                    if (isGone) {
                        SabyIcon.Icon.arrowTimeForward
                    } else {
                        SabyIcon.Icon.arrowTimeDown
                    }
                )
                // Inside this listener, post and top belong to the header itself; posting defers
                // the scroll until after the next layout pass, when the newly shown grid has been
                // measured, and top is the header's position inside the scrollable content, so the
                // header moves up as far as the content height allows.
                if (!isGone) {
                    // скролл секции в рабочую зону после раскрытия
                    post { scrollView.smoothScrollTo(0, top) }
                }
            }
        }

        // Шеврон для раскрытия/скрытия секции с реквизитами
        private fun createDetailsChevron() = SbisTextView(context).apply {
            // The chevron is a text view drawing an icon glyph; it shares the title's font size
            // and colour so both line up in the horizontal header, offset S apart.
            layoutParams = defaultLayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                leftMargin = offsetS
            }
            // The initial arrowTimeForward icon matches the collapsed grid; the header listener
            // swaps it on each toggle.
            setSabyIcon(SabyIcon.Icon.arrowTimeForward)
            setTextColor(primaryTextColor)
            textSize = FontSize.XL.getScaleOnDimenPx(context).toFloat()
        }

        // Контейнер со всем контентом для скролла, кроме кнопки сохранения QR-кода
        private fun createScrollableContent() = LinearLayout(context).apply {
            layoutParams = defaultLayoutParams()
            orientation = VERTICAL
            // Horizontal padding XL and top padding M frame all scrolling content, while the
            // bottom padding keeps its existing value.
            setPadding(offsetXL, offsetM, offsetXL, paddingBottom)

            // Added in display order: instructions, QR image, requisites header, then the grid
            // directly under the header that toggles it.
            addView(instructionContainer)
            addView(qrCodeImageView)
            addView(detailsHeader)
            addView(detailsGrid)
        }

        // Скролл контейнер со всем контентом, кроме кнопки сохранения QR-кода
        private fun createScrollView() = ScrollView(context).apply {
            // Height 0 with weight 1 makes the scroll view take all height the root has left after
            // the save button, so the button stays on screen while only the content above it
            // scrolls.
            layoutParams = LayoutParams(MATCH_PARENT, 0).apply {
                weight = 1f
            }
            // A ScrollView accepts a single direct child, which is why all content is first
            // gathered in scrollableContent.
            addView(scrollableContent)
        }

        // Название реквизита
        private fun createLabel(labelText: String) = SbisTextView(context).apply {
            // Labels and values get no layout params here; the grid assigns them through
            // createGridLayoutParams when it adds them.
            text = labelText
            setTextColor(secondaryTextColor)
            textSize = FontSize.M.getScaleOnDimenPx(context).toFloat()
        }

        // Значение реквизита
        private fun createValue() = SbisTextView(context).apply {
            setTextColor(primaryTextColor)
            textSize = FontSize.M.getScaleOnDimenPx(context).toFloat()
        }

        // Контейнер с инструкциями
        private fun createInstructionContainer() = LinearLayout(context).apply {
            layoutParams = defaultLayoutParams()
            orientation = VERTICAL
            // The requisites offset is reused as bottom padding, separating the last step from the
            // QR image below.
            setPadding(paddingLeft, paddingTop, paddingRight, offsetVerticalRequisites) // добавляем отступ снизу к паддингу
        }

        // Ссылка на текущий QR-код
        private var currentQrUrl: String? = null

        // Создание кнопки сохранения QR-кода
        private fun createSaveQrButton() = SbisButton(context).apply {
            // The button wraps its title, is centred, and has offset XL at the sides and offset M
            // above and below inside the root.
            layoutParams = defaultLayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                setMargins(offsetXL, offsetM, offsetXL, offsetM)
                gravity = Gravity.CENTER_HORIZONTAL
            }
            setBackgroundType(SbisButtonBackground.Contrast)
            style = primaryButtonStyle
            setTitle(context.getString(R.string.penalty_hand_payment_save_qr_button))
        }

        /**
         * Метод заполнения данных для отображения.
         * @param model модель отображения.
         */
        fun render(model: HandPaymentDialogModel) {
            // Заполнение названий и значений полей, если они есть, иначе - скрытие их
            model.receiverName.let { receiver ->
                val isEmpty = receiver.isNullOrEmpty()
                // For each requisite, a null or empty value hides both its label and value, so the
                // grid shows no half-filled row; the text is assigned in either case.
                receiverLabel.isGone = isEmpty
                receiverValue.isGone = isEmpty
                receiverValue.text = receiver
            }
            model.kbk.let { kbk ->
                val isEmpty = kbk.isNullOrEmpty()
                kbkLabel.isGone = isEmpty
                kbkValue.isGone = isEmpty
                kbkValue.text = kbk
            }
            model.oktmo.let { oktmo ->
                val isEmpty = oktmo.isNullOrEmpty()
                oktmoLabel.isGone = isEmpty
                oktmoValue.isGone = isEmpty
                oktmoValue.text = oktmo
            }
            model.account.let { account ->
                val isEmpty = account.isNullOrEmpty()
                accountLabel.isGone = isEmpty
                accountValue.isGone = isEmpty
                accountValue.text = account
            }
            model.corrAccount.let { corrAccount ->
                val isEmpty = corrAccount.isNullOrEmpty()
                corrAccountLabel.isGone = isEmpty
                corrAccountValue.isGone = isEmpty
                corrAccountValue.text = corrAccount
            }
            model.bankName.let { bankName ->
                val isEmpty = bankName.isNullOrEmpty()
                bankLabel.isGone = isEmpty
                bankValue.isGone = isEmpty
                bankValue.text = bankName
            }
            model.bankBik.let { bikName ->
                val isEmpty = bikName.isNullOrEmpty()
                bikLabel.isGone = isEmpty
                bikValue.isGone = isEmpty
                bikValue.text = bikName
            }
            // Заполнение QR-кода - или картинкой, если есть ссылка, или без картинки и без обработчика кнопки сохранения
            val isNullOrEmpty = model.qrCodeStr.isNullOrEmpty()
            // An empty string is treated like null: the image is hidden and any handler from a
            // previous render is removed, so an earlier QR code can no longer be saved.
            if (isNullOrEmpty) {
                qrCodeImageView.isGone = true
                currentQrUrl = null
                saveQrButton.setOnClickListener(null)
            } else {
                qrCodeImageView.isGone = false
                // The string is passed to the Fresco view, which loads the image itself rather
                // than this method decoding it.
                qrCodeImageView.setImageURI(model.qrCodeStr)
                currentQrUrl = model.qrCodeStr
                // The document id is turned into text once per render and captured by the handler,
                // whereas currentQrUrl and onEvent are read when the click happens.
                val docIdStr = model.docId.toString()
                saveQrButton.setOnClickListener {
                    // currentQrUrl is non-null whenever this handler is attached, since both are
                    // set together in this branch; if onEvent is still null, the click does
                    // nothing.
                    currentQrUrl?.let { url ->
                        onEvent?.invoke(Event.OnSaveQrClick(docIdStr, url, qrCodeImageView))
                    }
                }
            }
        }
    }

    /**
     * События представления для внесения пени.
     */
    sealed interface Event {

        /**
         * Событие при нажатии на кнопку сохранить QR-код.
         * @param title заголовок для сохранения.
         * @param qrCodeUrl url QR-кода.
         * @param imageView вью картинки QR-кода.
         */
        data class OnSaveQrClick(
            val title: String,
            val qrCodeUrl: String,
            val imageView: SimpleDraweeView,
        ) : Event
    }

    companion object {

        /**
         * One column for labels and one for values, matching the two column specs used by
         * createGridLayoutParams.
         */
        private const val REQUISITES_COLUMN_COUNT = 2

        /**
         * Фабричный метод для создания представления.
         */
        fun create(
            context: Context,
            width: Int = MATCH_PARENT,
            height: Int = MATCH_PARENT,
        ) = HandPaymentView(context).apply {
            // Plain ViewGroup.LayoutParams whose defaults fill the parent in both directions;
            // callers may pass other sizes.
            layoutParams = ViewGroup.LayoutParams(width, height)
        }
    }
}
