/*
 * Binds one contact row of the person card. bind looks up the contact icon, the value text and
 * four messenger icons by ID under the inflated row, then packs them with the root into an
 * immutable holder. Both inflate overloads end in bind, so every instance comes from a view tree
 * where all six children were found. The first child that is missing stops construction with an
 * exception naming its resource.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.person_card.R;

/**
 * Инкапсулирует ссылки на элементы дизайна для {@link R.layout#person_card_contact_item}
 */
@SuppressWarnings("ALL")
public final class PersonCardContactItemBinding implements ViewBinding {

    /**
     * The row's top view, returned by getRoot; bind sets it to the same object as
     * contactItemContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Основной контейнер элемента */
    @NonNull
    public final ConstraintLayout contactItemContainer;

    /** Иконка контакта */
    @NonNull
    public final SbisTextView personCardIcon;

    /** Иконка для Max */
    @NonNull
    public final SbisTextView personCardMaxIcon;

    /** Иконка для Telegram */
    @NonNull
    public final SbisTextView personCardTelegramIcon;

    /** Значение контакта */
    @NonNull
    public final TextView personCardValue;

    /** Иконка для Viber */
    @NonNull
    public final SbisTextView personCardViberIcon;

    /** Иконка для WhatsApp */
    @NonNull
    public final SbisTextView personCardWhatsappIcon;

    private PersonCardContactItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contactItemContainer, @NonNull SbisTextView personCardIcon,
            @NonNull SbisTextView personCardMaxIcon, @NonNull SbisTextView personCardTelegramIcon,
            @NonNull TextView personCardValue, @NonNull SbisTextView personCardViberIcon,
            @NonNull SbisTextView personCardWhatsappIcon) {
        // Fields are final and set only here, so the references never change after bind returns.
        this.rootView = rootView;
        this.contactItemContainer = contactItemContainer;
        this.personCardIcon = personCardIcon;
        this.personCardMaxIcon = personCardMaxIcon;
        this.personCardTelegramIcon = personCardTelegramIcon;
        this.personCardValue = personCardValue;
        this.personCardViberIcon = personCardViberIcon;
        this.personCardWhatsappIcon = personCardWhatsappIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonCardContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonCardContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout params are built for it, but attaching is done by
        // hand below; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.person_card_contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonCardContactItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-ID error.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            // id is assigned before each lookup so that, after a break, it still names the view
            // that was not found. The checks run in this order and only the first missing one is
            // reported: with no Telegram icon and no value text, the error names
            // person_card_telegram_icon.
            id = R.id.person_card_icon;
            SbisTextView personCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (personCardIcon == null) {
                break missingId;
            }

            id = R.id.person_card_max_icon;
            SbisTextView personCardMaxIcon = ViewBindings.findChildViewById(rootView, id);
            if (personCardMaxIcon == null) {
                break missingId;
            }

            id = R.id.person_card_telegram_icon;
            SbisTextView personCardTelegramIcon = ViewBindings.findChildViewById(rootView, id);
            if (personCardTelegramIcon == null) {
                break missingId;
            }

            id = R.id.person_card_value;
            TextView personCardValue = ViewBindings.findChildViewById(rootView, id);
            if (personCardValue == null) {
                break missingId;
            }

            id = R.id.person_card_viber_icon;
            SbisTextView personCardViberIcon = ViewBindings.findChildViewById(rootView, id);
            if (personCardViberIcon == null) {
                break missingId;
            }

            id = R.id.person_card_whatsapp_icon;
            SbisTextView personCardWhatsappIcon = ViewBindings.findChildViewById(rootView, id);
            if (personCardWhatsappIcon == null) {
                break missingId;
            }

            return new PersonCardContactItemBinding((ConstraintLayout) rootView, rootView2, personCardIcon,
                    personCardMaxIcon, personCardTelegramIcon, personCardValue, personCardViberIcon,
                    personCardWhatsappIcon);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
