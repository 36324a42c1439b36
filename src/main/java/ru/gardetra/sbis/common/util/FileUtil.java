/*
 * Maps file names, File objects and bare extensions to a FileType and answers related questions
 * about names. getFileExtension(String, boolean) does the parsing. Every detectFileType and
 * isImage call goes through it and then through detectFileTypeByExtension, which looks the
 * lowercase extension up in the static sets first and then in a switch. The sets and the type-id
 * table are built once and only read afterwards, so calls share no changing state. The other
 * helpers swap an extension, map a numeric type id to an extension, guess a download name with
 * URLUtil and return the public downloads directory.
 */
package ru.gardetra.sbis.common.util;

import android.os.Environment;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Определение типов файлов по имени и расширению.
 */
public final class FileUtil {

    /**
     * Тип файла.
     */
    public enum FileType {
        /**
         * Returned whenever the extension is null, empty or matches no set and no switch case.
         */
        UNKNOWN,
        FOLDER,
        IMAGE,
        VIDEO,
        AUDIO,
        DOC,
        PDF,
        XML,
        SQL,
        ARCHIVE,
        URL,
        LINK,
        SABYDOC,
        SABYREPORT,
        KNOWLEDGE,
        ALERT,
        /**
         * SSB through OTT are resolved with FileType.valueOf on the upper-cased extension, so each
         * of these constant names must equal its extension in capitals, or valueOf throws
         * IllegalArgumentException.
         */
        SSB,
        SSBX,
        ISB,
        PY,
        DJVU,
        ODT,
        ODC,
        ODF,
        ODG,
        ODI,
        ODM,
        ODP,
        ODS,
        OTC,
        OTF,
        OTG,
        OTH,
        OTI,
        OTP,
        OTS,
        OTT
    }

    /**
     * The extension sets hold lowercase values without a dot, which matches what
     * detectFileTypeByExtension looks up; the first set that contains the value decides the type.
     */
    private static final Set<String> IMAGE = set("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "svg", "tif", "tiff");
    private static final Set<String> VIDEO = set("mp4", "3gp", "avi", "mkv", "mov", "webm", "wmv", "m4v", "mpeg", "mpg");
    private static final Set<String> AUDIO = set("mp3", "wav", "ogg", "m4a", "aac", "flac", "amr", "opus", "wma");
    private static final Set<String> DOC = set("doc", "docx", "rtf", "txt", "xls", "xlsx", "ppt", "pptx", "csv");
    private static final Set<String> ARCHIVE = set("zip", "rar", "7z", "tar", "gz", "tgz", "bz2");
    /**
     * isConvertibleToPDF checks this set directly against the extension, independent of FileType,
     * so it also covers odt, ods and odp, which detection reports as their own types.
     */
    private static final Set<String> CONVERTIBLE_TO_PDF = set("doc", "docx", "odt", "rtf", "txt", "xls", "xlsx", "ods", "ppt", "pptx", "odp");
    /**
     * Indexed by the service's numeric type id: 4 gives "pdf", while 0 and any id outside 0..9
     * give an empty string through getExtensionByTypeId.
     */
    private static final String[] EXTENSIONS_BY_TYPE_ID = {"", "doc", "xls", "ppt", "pdf", "txt", "jpg", "png", "zip", "xml"};

    private FileUtil() {
    }

    /**
     * Расширение файла (в нижнем регистре) или пустая строка.
     */
    @NonNull
    public static String getFileExtension(@Nullable String fileName) {
        return getFileExtension(fileName, false);
    }

    /**
     * Расширение файла (в нижнем регистре), с точкой, если [withDot], или пустая строка.
     */
    @NonNull
    public static String getFileExtension(@Nullable String fileName, boolean withDot) {
        if (fileName == null) return "";
        // Last path separator of either kind, or -1 when there is none, so dots in directory names
        // are not taken for the extension dot.
        int slash = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        int dot = fileName.lastIndexOf('.');
        // With no dot both indices are -1, and dot <= slash rejects the name. For example,
        // "dir.v2/readme" has its dot at 3, before the slash at 6, and yields ""; "photo." ends in
        // the dot and yields ""; ".bashrc" has its dot at 0, after slash -1, and yields "bashrc".
        if (dot <= slash || dot == fileName.length() - 1) return "";
        String extension = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        return withDot ? "." + extension : extension;
    }

    @NonNull
    public static String getFileExtension(@NonNull File file, boolean withDot) {
        return getFileExtension(file.getName(), withDot);
    }

    @NonNull
    public static FileType detectFileType(@Nullable String fileName) {
        return detectFileTypeByExtension(getFileExtension(fileName));
    }

    @NonNull
    public static FileType detectFileType(@NonNull File file) {
        // The directory test comes first, so a folder named "backup.zip" is FOLDER rather than
        // ARCHIVE.
        return file.isDirectory() ? FileType.FOLDER : detectFileType(file.getName());
    }

    @NonNull
    public static FileType detectFileTypeByExtension(@Nullable String extension) {
        if (extension == null || extension.isEmpty()) return FileType.UNKNOWN;
        // Accepts the extension with or without a leading dot and in any case: ".PNG" becomes
        // "png" and resolves to IMAGE.
        String value = extension.startsWith(".") ? extension.substring(1) : extension;
        value = value.toLowerCase(Locale.ROOT);
        if (IMAGE.contains(value)) return FileType.IMAGE;
        if (VIDEO.contains(value)) return FileType.VIDEO;
        if (AUDIO.contains(value)) return FileType.AUDIO;
        if (DOC.contains(value)) return FileType.DOC;
        if (ARCHIVE.contains(value)) return FileType.ARCHIVE;
        switch (value) {
            case "pdf":
                return FileType.PDF;
            case "xml":
                return FileType.XML;
            case "sql":
                return FileType.SQL;
            case "url":
                return FileType.URL;
            case "lnk":
                return FileType.LINK;
            case "sabydoc":
                return FileType.SABYDOC;
            case "sabyreport":
                return FileType.SABYREPORT;
            case "ssb":
            case "ssbx":
            case "isb":
            case "py":
            case "djvu":
            case "odt":
            case "odc":
            case "odf":
            case "odg":
            case "odi":
            case "odm":
            case "odp":
            case "ods":
            case "otc":
            case "otf":
            case "otg":
            case "oth":
            case "oti":
            case "otp":
            case "ots":
            case "ott":
                // Each case listed above has a FileType constant of the same name, so "odt"
                // becomes ODT.
                return FileType.valueOf(value.toUpperCase(Locale.ROOT));
            default:
                return FileType.UNKNOWN;
        }
    }

    /** Изображение ли файл. */
    public static boolean isImage(@Nullable String fileName) {
        return detectFileType(fileName) == FileType.IMAGE;
    }

    /** Можно ли преобразовать файл в PDF. */
    public static boolean isConvertibleToPDF(@Nullable String fileName) {
        // "report.ODT" gives "odt", which is in the set, so the result is true.
        return CONVERTIBLE_TO_PDF.contains(getFileExtension(fileName));
    }

    /** Расширение по числовому идентификатору типа файла сервиса. */
    @NonNull
    public static String getExtensionByTypeId(int typeId) {
        // Negative or too large ids fall back to an empty string instead of throwing.
        return typeId >= 0 && typeId < EXTENSIONS_BY_TYPE_ID.length ? EXTENSIONS_BY_TYPE_ID[typeId] : "";
    }

    /** Имя загружаемого файла по адресу, заголовку Content-Disposition и MIME-типу. */
    @NonNull
    public static String parseFileName(@Nullable String url, @Nullable String contentDisposition, @Nullable String mimeType) {
        return URLUtil.guessFileName(url, contentDisposition, mimeType);
    }

    /** Имя файла с заменённым расширением ([extension] с точкой). */
    @NonNull
    public static String replaceFileExtension(@NonNull String fileName, @NonNull String extension) {
        String current = getFileExtension(fileName, true);
        // Only the length of the found extension is used, so the original casing is cut off
        // correctly. "Report.TXT" with ".pdf" drops four characters and gives "Report.pdf", while
        // "README" has no extension and gives "README.pdf". The new extension is appended as
        // given, so it must carry its own dot.
        String base = current.isEmpty() ? fileName : fileName.substring(0, fileName.length() - current.length());
        return base + extension;
    }

    /** Общий каталог загрузок. */
    @NonNull
    public static File getDownloadsDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    @NonNull
    private static Set<String> set(String... values) {
        // Copies the varargs into a HashSet for constant-time lookups; duplicates collapse into
        // one entry.
        return new HashSet<>(Arrays.asList(values));
    }
}
