/*
 * Plugs the cbuc_icons font into the Iconics library as an ITypeface with the prefix "cbi",
 * building its icon list and character map from the Icon enum. The Typeface comes from
 * TypefaceManager.getCbucIconTypeface and is held in a static field shared by all instances. Each
 * Icon returns one lazily created CbucIcon as its typeface.
 */
package ru.gardetra.sbis.design;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Иконочный шрифт cbuc_icons (префикс "cbi").
 * <p>
 * Таблицы глифов этого шрифта в репозитории нет, а вызывающий код не называет ни одной иконки:
 * имена приходят в разметке ("icon-…" → "cbi_…"). Поэтому {@link Icon} не содержит констант, а
 * {@link Icon#parseString(String)} для любого имени возвращает null.
 */
public class CbucIcon implements ITypeface {

    /**
     * Shared by every CbucIcon instance and stays null until a load succeeds.
     */
    private static Typeface typeface = null;

    @Override
    public String getFontName() {
        return "CbucIcon";
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public int getIconCount() {
        // Counts by building the full character map on each call.
        return getCharacters().size();
    }

    @Override
    public Collection<String> getIcons() {
        Collection<String> icons = new LinkedList<>();
        for (Icon icon : Icon.values()) {
            icons.add(icon.name());
        }
        return icons;
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public Typeface getTypeface(Context context) {
        // A failed load returns null and leaves the field null, so the next call tries again.
        if (typeface == null) {
            try {
                typeface = TypefaceManager.getCbucIconTypeface(context);
            } catch (Exception e) {
                return null;
            }
        }
        return typeface;
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        // A fresh map is built on every call from the enum constants' names and characters.
        HashMap<String, Character> chars = new HashMap<>();
        for (Icon icon : Icon.values()) {
            chars.put(icon.name(), icon.character);
        }
        return chars;
    }

    @Override
    public String getMappingPrefix() {
        return "cbi";
    }

    @Override
    public IIcon getIcon(String key) {
        // Enum.valueOf throws IllegalArgumentException when no constant has this name, whereas
        // parseString returns null instead.
        return Icon.valueOf(key);
    }

    /**
     * Иконки шрифта.
     */
    public enum Icon implements IIcon {
        ;

        char character;

        /**
         * A single CbucIcon shared by all constants, created on the first getTypeface call.
         */
        private static ITypeface typeface;

        Icon(char character) {
            this.character = character;
        }

        /**
         * Иконка по имени константы, null - если такой нет.
         */
        @Nullable
        public static Icon parseString(String name) {
            // The comparison with the constant name is exact and case-sensitive.
            for (Icon icon : values()) {
                if (icon.name().equals(name)) {
                    return icon;
                }
            }
            return null;
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public String getFormattedName() {
            return "{" + name() + "}";
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public ITypeface getTypeface() {
            if (typeface == null) {
                typeface = new CbucIcon();
            }
            return typeface;
        }
    }
}
