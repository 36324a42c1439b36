/*
 * Shows one contact as a constraint layout, inflated from a data-binding layout with icon, value
 * and comment text views. The constructor builds a themed context for the parent class and
 * inflates the binding. It then applies up to three optional text appearances read from the
 * ContactView styleable. After construction, data arrives only through setModel, which hands a
 * ContactVM to the binding's viewModel variable.
 */
package ru.gardetra.sbis.clients_views.contacts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.clients_views.databinding.ClientsViewsContactItemBinding
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

class ContactView : ConstraintLayout {

    private val binding: ClientsViewsContactItemBinding

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.ContactDefaultTheme,
        @StyleRes defStyleRes: Int = R.style.ContactDefaultStyle
    ) : super(
        ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // Inflation has to come before the attribute block, because the text appearances are
        // applied to views taken from the binding.
        binding = ClientsViewsContactItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Each of the three attributes is read with 0 as its default, and takeIf drops 0, so an
        // unset attribute leaves that text view's appearance as inflated. The typed array is
        // recycled only after all three reads.
        context.obtainStyledAttributes(attrs, R.styleable.ContactView, defStyleAttr, defStyleRes)
            .also { typedArray ->
                typedArray.getResourceId(
                    R.styleable.ContactView_ContactView_iconTextAppearance,
                    0
                ).takeIf { it != 0 }?.also { spanTextAppearance ->
                    TextViewCompat.setTextAppearance(
                        binding.clientsViewsContactIcon,
                        spanTextAppearance
                    )
                }

                typedArray.getResourceId(
                    R.styleable.ContactView_ContactView_contactTextAppearance,
                    0
                ).takeIf { it != 0 }?.also { spanTextAppearance ->
                    TextViewCompat.setTextAppearance(
                        binding.clientsViewsContactValue,
                        spanTextAppearance
                    )
                }

                typedArray.getResourceId(
                    R.styleable.ContactView_ContactView_commentTextAppearance,
                    0
                ).takeIf { it != 0 }?.also { spanTextAppearance ->
                    TextViewCompat.setTextAppearance(
                        binding.clientsViewsContactComment,
                        spanTextAppearance
                    )
                }
            }
            .recycle()
    }

    /**
     * Replaces the bound viewModel; calling again with another ContactVM rebinds the same views
     * rather than inflating new ones.
     */
    fun setModel(value: ContactVM) {
        binding.viewModel = value
    }
}
