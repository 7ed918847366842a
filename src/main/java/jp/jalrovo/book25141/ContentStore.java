/*
 * Reads long values from a content provider through one URI per key and type, and hands out a
 * single shared editor for writes.
 */
package jp.jalrovo.book25141;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ContentStore {
    private String authority;
    private ContentStoreEditor editor;
    Context context;

    public ContentStore(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    // Builds content://<authority>/<key>/<type>
    Uri buildUri(String key, String type){
        return Uri.parse("content://" +authority).buildUpon()
                .appendPath(key)
                .appendPath(type)
                .build();
    }

    /**
     * Returns the first column of the first row, or the given default when the query yields null
     * or no rows.
     */
    public long getLong(String key, long defaultValue) {
        Cursor c = context.getContentResolver().query(buildUri(key, "long"),
                null, null, null,null);
        if (c != null) {
            if (c.moveToFirst()) {
                defaultValue = c.getLong(0);
            }
            c.close();
        }

        return defaultValue;
    }

    public ContentStoreEditor getEditor() {
        // Created once on first call, so every caller shares one editor and its pending values.
        if (editor == null) {
            editor = new ContentStoreEditor(this);
        }

        return editor;
    }

}
