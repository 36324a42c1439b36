package ru.gardetra.sbis.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.animation.Animation;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.io.File;
import java.util.Collection;
import java.util.Objects;

import ru.gardetra.sbis.common.R;
import timber.log.Timber;

/**
 * Общие утилиты: сравнение, проверка пустоты, открытие ссылок и связь с контактами.
 */
public final class CommonUtils {

    private static final String OPEN_DOC_INFIX = "/opendoc.html?guid=";

    private CommonUtils() {
    }

    /**
     * Обработчик анимации с пустыми реализациями.
     */
    public static abstract class SimpleAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    public static boolean equals(@Nullable Object first, @Nullable Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(@Nullable Object first, @Nullable Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEmpty(@Nullable CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isEmpty(@Nullable Collection<?> value) {
        return value == null || value.isEmpty();
    }

    /** Есть ли среди значений не null. */
    public static boolean anyNotNull(@Nullable Object... values) {
        if (values == null) return false;
        for (Object value : values) {
            if (value != null) return true;
        }
        return false;
    }

    /** Есть ли среди строк непустая. */
    public static boolean hasNotEmpty(@Nullable CharSequence... values) {
        if (values == null) return false;
        for (CharSequence value : values) {
            if (!isEmpty(value)) return true;
        }
        return false;
    }

    /**
     * Обработать непредвиденную ошибку: записать её в журнал, не прерывая работу.
     */
    public static void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
    }

    /** Ссылка на документ сервиса по его идентификатору. */
    @NonNull
    public static String createLinkByUuid(@NonNull String urlInfix, @NonNull String uuid) {
        return UrlUtils.getHostUrl() + urlInfix + uuid;
    }

    /** Ссылка на документ, который приложение не умеет показывать. */
    @NonNull
    public static String createUnsupportedDocumentLinkByUuid(@NonNull String uuid) {
        return createLinkByUuid(OPEN_DOC_INFIX, uuid);
    }

    /** Открыть документ, который приложение не умеет показывать, в браузере. */
    public static void showUnsupportedDocumentInBrowser(@NonNull Context context, @NonNull String link) {
        openLinkInBrowser(context, link, R.string.common_show_document_failed);
    }

    /** Есть ли приложения, способные обработать интент. */
    public static boolean hasActivitiesForProcessingIntent(@NonNull Context context, @NonNull Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** Может ли устройство звонить. */
    public static boolean isPhoneCallAbility(@NonNull Context context) {
        TelephonyManager manager = context.getSystemService(TelephonyManager.class);
        return manager != null && manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE
                && hasActivitiesForProcessingIntent(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
    }

    /** Есть ли подключение или оно устанавливается. */
    @SuppressWarnings("deprecation")
    public static boolean isOnlineOrConnecting(@NonNull Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnectedOrConnecting();
    }

    /** Имя файла из пути. */
    @Nullable
    public static String getFileName(@Nullable String path) {
        if (isEmpty(path)) return null;
        String name = new File(path).getName();
        return name.isEmpty() ? null : name;
    }

    /** Позвонить по номеру. */
    public static void callPhone(@NonNull Context context, @NonNull String phone) {
        callPhone(context, Uri.parse(phone.startsWith("tel:") ? phone : "tel:" + phone));
    }

    /** Позвонить по адресу tel:. */
    public static void callPhone(@NonNull Context context, @NonNull Uri phoneUri) {
        start(context, new Intent(Intent.ACTION_DIAL, phoneUri), R.string.common_profile_device_has_no_call_ability);
    }

    /** Написать письмо на адрес. */
    public static void sendEmail(@NonNull Context context, @NonNull String email) {
        sendEmail(context, Uri.parse(email.startsWith("mailto:") ? email : "mailto:" + email));
    }

    /** Написать письмо по адресу mailto:. */
    public static void sendEmail(@NonNull Context context, @NonNull Uri mailUri) {
        start(context, new Intent(Intent.ACTION_SENDTO, mailUri), R.string.common_profile_device_has_mo_email_client);
    }

    /** Позвонить в Skype. */
    public static void callSkype(@NonNull Context context, @NonNull String value) {
        String uri = value.startsWith("skype:") ? value : "skype:" + value + "?call";
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), R.string.common_profile_device_has_no_skype);
    }

    /** Открыть чат Telegram. */
    public static void openTelegramChat(@NonNull Context context, @NonNull String value) {
        String uri = value.contains("://") || value.startsWith("tg:") ? value : "https://t.me/" + value.replaceFirst("^@", "");
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), R.string.common_profile_device_has_no_telegram);
    }

    public static void openVkContact(@NonNull Context context, @NonNull String value) {
        openSocialNetwork(context, value, "https://vk.com/");
    }

    public static void openMaxBot(@NonNull Context context, @NonNull String value) {
        openSocialNetwork(context, value, "https://max.ru/");
    }

    public static void openOdnoklassnikiContact(@NonNull Context context, @NonNull String value) {
        openSocialNetwork(context, value, "https://ok.ru/");
    }

    public static void openInstagram(@NonNull Context context, @NonNull String value) {
        openSocialNetwork(context, value, "https://instagram.com/");
    }

    public static void openFacebook(@NonNull Context context, @NonNull String value) {
        openSocialNetwork(context, value, "https://facebook.com/");
    }

    public static void openX(@NonNull Context context, @NonNull String value) {
        openSocialNetwork(context, value, "https://x.com/");
    }

    public static void openLinkedin(@NonNull Context context, @NonNull String value) {
        openSocialNetwork(context, value, "https://linkedin.com/in/");
    }

    /** Открыть ссылку в подходящем приложении. */
    public static void openLink(@NonNull Context context, @NonNull String url) {
        openLinkInExternalApp(context, url);
    }

    /** Открыть ссылку во внешнем приложении. */
    public static void openLinkInExternalApp(@NonNull Context context, @NonNull String url) {
        String link = UrlUtils.formatUrl(url);
        if (link == null) return;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)), R.string.common_open_link_browser_error);
    }

    /** Открыть ссылку в браузере; при неудаче показать сообщение [errorMessage]. */
    public static void openLinkInBrowser(@NonNull Context context, @NonNull String url, @StringRes int errorMessage) {
        String link = UrlUtils.formatUrl(url);
        if (link == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        start(context, intent, errorMessage);
    }

    /** Интент выбора приложения, чтобы поделиться ссылкой. */
    @NonNull
    public static Intent getShareLinkDialogIntent(@NonNull String url) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, url);
        return Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Поделиться файлом из внутреннего хранилища. */
    public static void shareFile(@NonNull Context context, @NonNull String path) {
        File file = new File(path);
        Uri uri = FileUriUtil.getUriForInternalFile(context, file);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtil.getFileExtension(file.getName()));
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(mimeType != null ? mimeType : "*/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(send, null), R.string.file_can_not_be_shared);
    }

    private static void openSocialNetwork(@NonNull Context context, @NonNull String value, @NonNull String base) {
        String uri = value.contains("://") ? value : base + value.replaceFirst("^@", "");
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), R.string.common_profile_social_network_open_error);
    }

    private static void start(@NonNull Context context, @NonNull Intent intent, @StringRes int errorMessage) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
