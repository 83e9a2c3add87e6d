/*
 * Turns a picked picture's Uri into a file path, with getDataColumn doing every content-provider
 * lookup.
 */
package com.ralvino.pc_milania.txmobile.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 从相册选图后，把返回的 Uri 解析为文件路径
 */
public class getPhotoFromPhotoAlbum {

    /**
     * Resolves a picked picture to a file path. Document URIs from the media, downloads and
     * external storage providers are resolved through their providers; other content URIs are
     * queried directly and file URIs give their path. Returns null when no path is known.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            // Each provider encodes its document id differently, so the authority chooses how the
            // id is read.
            switch (uri.getAuthority()) {
                case "com.android.providers.media.documents":
                    // 形如 "image:123"
                    String id = documentId.substring(documentId.indexOf(':') + 1);
                    return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=?", new String[]{id});
                case "com.android.providers.downloads.documents":
                    try {
                        // Here the document id must be a number; anything else throws, and the
                        // method returns null.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                Long.parseLong(documentId));
                        return getDataColumn(context, contentUri, null, null);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                case "com.android.externalstorage.documents":
                    // 形如 "primary:DCIM/a.jpg"
                    return Environment.getExternalStorageDirectory() + "/" + documentId.substring(documentId.indexOf(':') + 1);
                default:
                    return null;
            }
        }
        // This check comes after the document case, since document Uris also use the content
        // scheme.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // Try-with-resources closes the cursor on every path; a null cursor is allowed and
        // skipped.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // This throws IllegalArgumentException if the provider has no DATA column; an
                // empty result returns null below.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
