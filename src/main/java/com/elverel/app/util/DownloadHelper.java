/*
 * Downloads a URL into the public Downloads folder through DownloadManager and opens the file when
 * it finishes. download registers a completion receiver on the activity before enqueuing. The
 * receiver looks the finished download up by id and, if it succeeded with a local URI, openFile
 * starts a viewer. The receiver unregisters itself after handling a completion, so one
 * registration covers one completion.
 */
package com.elverel.app.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class DownloadHelper {
    private Activity activity;

    private BroadcastReceiver downloadReceiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            // Acts on the first completion broadcast received, whatever download id it carries.
            if(DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)){
                long downloadId=intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,0);
                handleDownloadComplete(context,downloadId);
                activity.unregisterReceiver(downloadReceiver);
            }
        }
    };

    public DownloadHelper(Activity activity){
            this.activity=activity;
    }

    private String getMimeType(String filePath) {
        String mimeType = null;
        // A URL ending in report.pdf gives pdf, which resolves to application/pdf. An unknown or
        // missing extension leaves the result null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    private void handleDownloadComplete(Context context,long downloadId) {
        DownloadManager downloadManager=(DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query=new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor=downloadManager.query(query);

        // Only an existing row with STATUS_SUCCESSFUL and a non-null local URI is opened. Other
        // outcomes are dropped silently, and the cursor is closed on each of these paths.
        if(cursor.moveToFirst()){
            int columnIndex=cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status=cursor.getInt(columnIndex);
            int columnLocalUri=cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
            String localUri=cursor.getString(columnLocalUri);
            int unconvertedMimeTypeIndex=cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE);
            String unrefinedMimeType= cursor.getString(unconvertedMimeTypeIndex);

            if(status==DownloadManager.STATUS_SUCCESSFUL){
                if(localUri != null) {
                    Uri filepath = Uri.parse(localUri);
                    openFile(context, filepath, unrefinedMimeType);
                }
            }
        }
        cursor.close();
    }

    private void openFile(final Context context, Uri uri, String mimetype){
        if (uri != null) {

            // A file: URI becomes a content URI through FileProvider so another app can read it.
            // This needs a provider declared under the authority given.
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                final File file = new File(uri.getPath());
                uri = FileProvider.getUriForFile(activity, "com.elverel.genpact.provider", file);

            }

            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimetype);
            // The read grant lets the viewer open a content URI. If no app handles the type, a
            // toast points the user to Downloads.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                context.startActivity(intent);
            } catch (final ActivityNotFoundException e ) {
                Toast.makeText(context, "Unable to open file. Check your Downloads", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void download(String source_url,String fileName) {
        try {
            // A null or empty URL does nothing: no receiver, no request and no message.
            if (source_url != null && !source_url.isEmpty()) {
                Uri download_uri = Uri.parse(source_url);
                // Registered before enqueuing so a quick completion is not missed.
                activity.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                DownloadManager.Request req = new DownloadManager.Request(download_uri);

                //Adding type and description
                req.setMimeType(getMimeType(download_uri.toString()));
                req.setTitle(fileName);
                req.setDescription("Downloading File..");
                req.allowScanningByMediaScanner();
                req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file name serves both as the notification title and as the name under the
                // public Downloads directory.
                req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                //Start Download
                DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                if(downloadManager != null){
                    downloadManager.enqueue(req);
                }
            }
        }catch(Exception e){
            // Any failure above unregisters the receiver. IllegalArgumentException is ignored
            // because the failure may come before registration.
            try {
                activity.unregisterReceiver(downloadReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            Toast.makeText(activity,"Cannot Download the file.",Toast.LENGTH_SHORT).show();
        }
    }
}
