package ru.gardetra.sbis.storage.external;

import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Внешнее хранилище устройства: его корень и каталог загрузок.
 */
public class SbisExternalStorage {

    /**
     * Каталог внешнего хранилища.
     */
    public static final class Directory {

        @NonNull
        private final File dir;

        Directory(@NonNull File dir) {
            this.dir = dir;
        }

        /**
         * Файл каталога.
         */
        @NonNull
        public File getDir() {
            return dir;
        }
    }

    /**
     * Смонтировано ли внешнее хранилище.
     */
    public boolean isExternalStorageExists() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Корневой каталог внешнего хранилища.
     */
    @NonNull
    public Directory getExternalStorageDir() {
        return new Directory(Environment.getExternalStorageDirectory());
    }

    /**
     * Общий каталог загрузок.
     */
    @NonNull
    public Directory getDownloadsDir() {
        return new Directory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    }
}
