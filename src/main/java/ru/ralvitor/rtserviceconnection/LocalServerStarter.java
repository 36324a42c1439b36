/*
 * A content provider that serves no data and exists to start a LocalServer from onCreate, which
 * Android runs for each declared provider when the app process starts. onCreate first requires the
 * manifest authority to equal the package name plus "." plus this class's simple name, and throws
 * otherwise. It then looks up the app's uid and makes up to three attempts to build the server, 20
 * ms apart. Later failures are only logged and onCreate returns true either way, so server stays
 * null if no attempt succeeded.
 */
package ru.ralvitor.rtserviceconnection;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.Objects;

import unnamed.RemoteDescriptorProvider;

public class LocalServerStarter extends ContentProvider
{
    public LocalServer server;

    public static boolean isAuthorityMismatch(String providerAuthority, String applicationId, String contentProviderClass) {
        // For the package ru.gardetra.saby.my and the simple name LocalServerStarter, the expected
        // authority is ru.gardetra.saby.my.LocalServerStarter; any other value, even one differing
        // only in case, is a mismatch, and a null providerAuthority throws here.
        return !providerAuthority.equals(applicationId + "." + contentProviderClass);
    }

    public final String getProviderAuthority(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, getClass());
        // Looks up this class's own provider entry; if it is not declared, NameNotFoundException
        // propagates to the caller.
        ProviderInfo info = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
       return info.authority;
    }

    public final boolean isManifestAuthorityMismatched() {
        try {
            Context thisContext = Objects.requireNonNull(getContext());
            return isAuthorityMismatch(
                    getProviderAuthority(thisContext),
                    thisContext.getPackageName(),
                    getClass().getSimpleName()
            );
        } catch (PackageManager.NameNotFoundException e) {
            // Wrapping makes a missing provider entry abort onCreate instead of being reported as
            // a mismatch.
            throw new RuntimeException(e);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        return 0;
    }

    @Override
    public String getType(Uri uri)
    {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        return null;
    }

    @Override
    public boolean onCreate()
    {
        Log.d(getClass().getName(), ">onCreate");
        if (isManifestAuthorityMismatched()) {
            throw new RuntimeException("Xamarin manifest merger couldn't correctly handle \"android:authority=${applicationId}.LocalServerStarter\" in rtconnectionservice.aar manifest. Please use rtconnectionservice-xamarin.aar and follow instructions in xamarinReadme.txt attached to it");
        }
        Context context = Objects.requireNonNull(getContext());
        int mSelfUid;

        // Created once and shared by all attempts, then kept by whichever server is built.
        final RemoteDescriptorProvider descriptorSource = new RemoteDescriptorProvider(context);
        try {
            ApplicationInfo applInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            // LocalServer puts this uid into the socket name, so the name differs from one app uid
            // to another.
            mSelfUid = applInfo.uid;
        } catch (PackageManager.NameNotFoundException e1) {
            Log.e(getClass().getName(), "Cannot acquire ApplicationInfo, a connection to RalvitorService will not be possible");
            e1.printStackTrace();
            Log.d(getClass().getName(), "<onCreate");
            // Returning true keeps the provider alive without a server, and nothing here tries
            // again later.
            return true;
        }

        for (int i = 1; i <= 3; ++i) {
            Log.d(getClass().getName(), "Trying to open local server, attempt " + i);
            try {
                server = new LocalServer(mSelfUid, descriptorSource);
                break;
            } catch(Exception e) {
                // Only attempts 1 and 2 sleep; after the third failure the loop ends on its own,
                // leaving server null.
                if (i != 3) {
                    Log.e(getClass().getName(), "Trying to open local server failed, retrying in 20 ms");
                    e.printStackTrace();
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException ie) {
                        // Restores the interrupt flag; the sleep is cut short but the remaining
                        // attempts still run.
                        Thread.currentThread().interrupt();
                    }
                } else {
                    Log.e(getClass().getName(), "Connection to RalvitorService will not be possible.");
                    e.printStackTrace();
                }
            }
        }
        Log.d(getClass().getName(), "<onCreate");
        return true;
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        return null;
    }



    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        return 0;
    }
}
