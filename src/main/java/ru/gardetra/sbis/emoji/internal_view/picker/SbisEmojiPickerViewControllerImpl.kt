package ru.gardetra.sbis.emoji.internal_view.picker

import ru.gardetra.sbis.emoji.internal_view.emoji_grid.EmojiGridItem
import ru.gardetra.sbis.emoji.model.EmojiId
import android.view.View
import android.view.View.MeasureSpec
import android.view.View.OnFocusChangeListener
import android.widget.FrameLayout
import androidx.annotation.Px
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeAtMostSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeMeasure
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback
import ru.gardetra.sbis.emoji.internal_view.category_list.SbisEmojiCategoryListView
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.CategoryTitle
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.GridEmoji
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.SbisEmojiGridView
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder
import kotlin.math.max
import kotlin.math.min

/**
 * This is the category id given to current-user reactions at the top of the grid. No category
 * title or panel entry is created with it.
 */
private const val CATEGORY_RECENT_ID = "RECENT_EMOJI_CATEGORY"

/**
 * Gestion de la vue [SbisEmojiPickerView]
 * Gère l'affichage des emoji, ainsi que l'alternance entre l'affichage de toutes les catégories ou d'une liste plate
 * selon si une requête de recherche a été saisie
 *
 * Manages the [SbisEmojiPickerView] view
 * Manages the display of emojis, as well as switching between the display of all categories or a flat list
 * depending on whether a search request has been entered
 *
 * @property styleHolder données de style / Style data
 * @property pickerActionListener listener d'action de la vue / View action listener
 */
internal class SbisEmojiPickerViewControllerImpl(
    private val styleHolder: EmojiPickerStyleHolder,
    private val pickerActionListener: SbisEmojiPickerView.EmojiPickerActionListener
) : SbisEmojiPickerViewController {

    /* Vue sélecteur emoji / Emoji picker view */
    private lateinit var view: SbisEmojiPickerView

    /* Barre de recherche / Search bar */
    private lateinit var searchView: SearchInput

    /* Conteneur de la barre de recherche / Search bar container */
    private lateinit var searchContainer: FrameLayout

    /* Vue de grille des emoji recherchés / Grid view of searched emojis */
    private lateinit var emojiGridView: SbisEmojiGridView

    /* Liste des catégories d'emoji sélectionnables / List of selectable emoji categories */
    private lateinit var categoriesView: SbisEmojiCategoryListView

    /* Vue stub / Stub view */
    private lateinit var stubView: StubView

    /**
     * [SearchInput] callback pour être notifié des changements de la requête de recherche
     * [SearchInput] callback to be notified of changes to the search request
     */
    private var textChangedCallback: SearchInputTextChangedCallback? = null

    /* Hauteur du panneau de catégories / Height of the category panel */
    @Px
    private val categoriesPanelHeight = styleHolder.size.pickerCategoriesPanelHeight

    private var categories: List<SbisEmojiCategoryViewModel> = emptyList()
    private var currentUserReactions: List<SbisEmojiAndCounterViewModel> = emptyList()

    /**
     * Retourne la valeur de la propriété measuredWidth et measuredHeight
     * @param widthMeasureSpec information de dimension horizontale requise par le parent / Horizontal dimension information required by the parent
     * @param heightMeasureSpec information de dimension verticale requise par le parent / Vertical dimension information required by the parent
     * @return la paire correspond à la largeur et hauteur mesurées / The pair corresponds to the measured width and height
     */
    override fun getMeasuredWidthAndHeight(widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int> {
        // With an unspecified height the children get the parent's specs unchanged. No split is
        // made, so each child picks its own height.
        when {
            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED -> {
                searchContainer.measure(widthMeasureSpec, heightMeasureSpec)
                categoriesView.safeMeasure(widthMeasureSpec, heightMeasureSpec)
                emojiGridView.safeMeasure(widthMeasureSpec, heightMeasureSpec)
                stubView.safeMeasure(widthMeasureSpec, heightMeasureSpec)
            }

            else -> {
                // The height is shared out top-down: the search container is measured first, then
                // the category panel from what is left, and the grid gets the rest.
                val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
                searchContainer.measure(
                    widthMeasureSpec,
                    makeAtMostSpec(availableHeight)
                )

                // This can be negative if the search container is measured taller than the limit.
                // Every spec built from it below is clamped at 0.
                val remainingHeight = availableHeight - searchContainer.measuredHeight
                categoriesView.safeMeasure(
                    widthMeasureSpec,
                    getChildMeasureSpec(remainingHeight, categoriesPanelHeight)
                )

                // A GONE category panel takes no space. For example, 800 available minus 100 for
                // search minus 60 for the panel leaves exactly 640 for the grid.
                val presentationHeight = remainingHeight - if (categoriesView.visibility != View.GONE) {
                    categoriesView.measuredHeight
                } else 0
                // The grid is measured EXACTLY so it fills the leftover space. The stub below is
                // only AT_MOST, so it can be shorter.
                emojiGridView.safeMeasure(
                    widthMeasureSpec,
                    makeExactlySpec(presentationHeight.coerceAtLeast(0))
                )

                stubView.safeMeasure(
                    widthMeasureSpec,
                    makeAtMostSpec(presentationHeight.coerceAtLeast(0))
                )
            }
        }

        // The grid and stub share the same area, so only the taller one counts. The stub counts
        // only when it is not GONE.
        val selfHeight = searchContainer.measuredHeight + max(
            emojiGridView.measuredHeight,
            if (stubView.visibility != View.GONE) stubView.measuredHeight else 0
        )
        val selfHeightWithCategories = selfHeight + if (categoriesView.visibility != View.GONE) {
            categoriesView.measuredHeight
        } else 0

        // The width is taken from the grid alone. The other children do not affect the reported
        // width.
        val selfWidth = emojiGridView.measuredWidth
        return selfWidth to selfHeightWithCategories
    }

    /**
     * Fournisseur des dimensions calculés de la hauteur disponible et de la portion souhaitée de celle-ci
     * Provider of calculated dimensions of available height and desired portion of it
     *
     * @param availableSpaceForChild hauteur disponible pour la mesure / height available for measurement
     * @param maxSizeValue hauteur maximale souhaitée / maximum desired height
     * @return la hauteur souhaitée sélectionnée en fonction des arguments donnés / Desired height selected based on given arguments
     */
    private fun getChildMeasureSpec(
        availableSpaceForChild: Int,
        maxSizeValue: Int,
    ): Int = makeExactlySpec(min(maxSizeValue, availableSpaceForChild).coerceAtLeast(0))

    /** @SelfDocumented */
    override fun hideSearchKeyboard() = searchView.hideKeyboard()

    /** @SelfDocumented */
    override fun init(
        view: SbisEmojiPickerView,
        searchView: SearchInput,
        searchContainer: FrameLayout,
        emojiGridView: SbisEmojiGridView,
        categoriesView: SbisEmojiCategoryListView,
        stubView: StubView
    ) {
        this.view = view
        this.searchContainer = searchContainer
        this.searchView = searchView
        this.emojiGridView = emojiGridView
        this.categoriesView = categoriesView
        this.stubView = stubView

        view.setBackgroundColor(styleHolder.color.pickerBackground)
    }

    /** @SelfDocumented */
    override fun layout() {
        // The stub is placed at the same top as the grid, so they overlap. Visibility decides
        // which one shows. The category panel sits directly under the grid's bottom.
        searchContainer.layout(0, 0)
        emojiGridView.layout(0, searchContainer.bottom)
        categoriesView.safeLayout(0, emojiGridView.bottom)
        stubView.safeLayout(0, searchContainer.bottom)
    }

    /** @SelfDocumented */
    override fun onCategorySelectedByClick(categoryId: String, isChanged: Boolean) {
        // A click on the panel drives the grid's scroll position. A scroll of the grid, handled
        // below, only updates the panel's selection.
        emojiGridView.scrollToCategory(categoryId)
    }

    /** @SelfDocumented */
    override fun onCategorySelectedByScroll(categoryId: String, isChanged: Boolean) {
        categoriesView.setSelectedCategory(categoryId)
    }

    /** @SelfDocumented */
    override fun onPanelExpandStateChanged() {
        emojiGridView.onGridScrolled()
    }

    /** @SelfDocumented */
    override fun onViewAttachedToWindow() {
        // When the view is re-attached, text already in the search bar is applied here directly,
        // because the change callback is only registered on the next line.
        applyInitialSearchRequestIfNeeded()
        observeSearchInputChanges()
    }

    /** @SelfDocumented */
    override fun onViewDetachedFromWindow() {
        // This removes everything registered on attach. Each attach adds a new callback, so
        // repeated attach and detach would otherwise stack them.
        searchView.onFocusChangeListener = null
        searchView.clearTapCallback = null
        textChangedCallback?.let(searchView::removeTextChangedCallback)
    }

    /**
     * Sélectionnez un emoji spécifié dans la grille
     * Select a specified emoji in the grid
     *
     * @param id l'[ID] de l'emoji à sélectionner / the [ID] of the emoji to select
     */
    override fun setSelectedItem(id: EmojiId) = emojiGridView.setSelectedItem(id)

    /**
     * Categories and reactions are cached separately, so an update to either rebuilds the whole
     * grid with the latest copy of the other.
     */
    override fun updateCategories(categories: List<SbisEmojiCategoryViewModel>) {
        this.categories = categories
        updateEmojiList()
    }

    override fun updateCurrentUserReactions(currentUserReactions: List<SbisEmojiAndCounterViewModel>) {
        this.currentUserReactions = currentUserReactions
        updateEmojiList()
    }

    /**
     * Applique la requête de recherche si la barre de recherche en contient déjà une
     * Applies the search request if the search bar already contains one
     * @see SbisEmojiPickerViewController
     */
    private fun applyInitialSearchRequestIfNeeded() {
        // Whitespace-only text counts as no search request.
        if (searchView.value.isBlank().not()) {
            showFlatCategories()
            pickerActionListener.onSearchRequestChanged(searchView.value.toString())
        }
    }

    /**
     * Observez les modifications de la barre de recherche
     * Observe changes to the search bar
     */
    private fun observeSearchInputChanges() {
        val callback = SearchInputTextChangedCallback {
            pickerActionListener.onSearchRequestChanged(it.toString())
            // Every text change resets the grid to its first item.
            emojiGridView.scrollToPosition(0)
        }
        textChangedCallback = callback
        searchView.addTextChangedCallback(callback)

        // Vide la ligne de recherche si le bouton d'effacement a été cliqué
        // Clears the search line if the delete button has been clicked
        searchView.clearTapCallback = SearchInputClearTapCallback {
            searchView.value = ""
        }

        // Masque le clavier de recherche si la barre de recherche a perdu son focus
        // Hides the keyboard if the search bar has lost its focus
        searchView.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus.not()) {
                KeyboardUtils.hideKeyboard(v)
            }
        }
    }

    /**
     * Renvoie les emoji d'une catégorie donnée en tant qu'éléments de la grille
     * Returns the emojis of a given category as grid items
     * @param category catégorie interne / internal category
     * @return liste des emoji de la catégorie en tant que [GridEmoji] / list of the category's emojis as [GridEmoji]
     */
    private fun getEmojisMapped(category: SbisEmojiCategoryViewModel): List<GridEmoji> = category.emojis.map {
        GridEmoji(
            SbisEmojiAndCounterViewModel(it),
            category.id
        )
    }

    /**
     * Renvoie true si une requête de recherche n'est pas vide et inversement
     * Returns true if a search query is not empty and vice versa
     * @return true si une requête de recherche n'est pas vide. False sinon / true if a search query is not empty. False otherwise
     */
    private fun hasSearchRequest(): Boolean = searchView.value.isBlank().not()

    /**
     * Affiche une liste propre ("aplatie") des émoticônes. Sans placement par catégorie
     * Displays a clean ("flattened") list of Emojis. Without placement per category
     */
    private fun showFlatCategories() {
        categoriesView.visibility = View.GONE
        emojiGridView.visibility = View.VISIBLE
        stubView.visibility = View.GONE

        // The flat mode joins every category's emojis in category order with no titles. Categories
        // with no emojis add nothing.
        val unreadCategories = mutableListOf<GridEmoji>()
        categories.forEach {
            unreadCategories.addAll(getEmojisMapped(it))
        }
        emojiGridView.updateItems(unreadCategories)
    }

    /**
     * Affiche la présentation complète de la feuille avec un panneau de sélection de catégorie
     * et des titres de catégorie dans la grille emoji
     *
     * Displays the full sheet view with a category selector panel
     * and category headers in the emoji grid
     */
    private fun showFullCategories() {
        categoriesView.visibility = View.VISIBLE
        emojiGridView.visibility = View.VISIBLE
        stubView.visibility = View.GONE

        categoriesView.setCategories(categories)

        // Current-user reactions always come first, tagged with CATEGORY_RECENT_ID and no title
        // row. For example, 2 reactions plus categories A (3 emojis) and B (2) give r1, r2, title
        // A, a1..a3, title B, b1, b2, which is 9 items.
        val recentReactions: List<GridEmoji> = currentUserReactions.map { GridEmoji(it, CATEGORY_RECENT_ID, isForRecent = true) }
        val categoryList = mutableListOf<EmojiGridItem>().apply {
            categories.forEach {
                add(CategoryTitle(it.title, it.id))
                addAll(getEmojisMapped(it))
            }
        }

        emojiGridView.updateItems(recentReactions + categoryList)
    }

    /**
     * Affiche un stub si aucun emoji n'a été trouvé
     * Displays a stub if no emoji was found
     */
    private fun showStub() {
        categoriesView.visibility = View.GONE
        emojiGridView.visibility = View.GONE
        stubView.visibility = View.VISIBLE
    }

    /**
     * Active l'affichage et le masquage du stub, ainsi que des vues de présentation
     * selon si des données ont été trouvées ou non
     *
     * Enables the display and concealment of the stub, as well as the presentation views
     * depending on if any data were found or not
     */
    private fun updateEmojiList() {
        when {
            // The order of checks matters. With no search the full categories are shown even when
            // they are empty, so the stub appears only for a search with no results.
            hasSearchRequest().not() -> showFullCategories() // Afficher l'ensemble complet des catégories / View the full set of categories
            // A search counts as empty when there are no categories or every category has no
            // emojis.
            categories.isEmpty() || categories.all { it.emojis.isEmpty() } -> showStub() // Afficher le substitut, si aucun élément trouvé / View the substitute, if no items found
            else -> showFlatCategories() // Emoji For Search List / Liste des emoji pour la recherche
        }
    }
}
