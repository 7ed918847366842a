/*
 * Buffers long values by key and sends them all to the provider in one insert.
 */
package jp.jalrovo.book25141;

import android.content.ContentValues;

public class ContentStoreEditor {
    final ContentStore store;
    private ContentValues values;

    ContentStoreEditor(ContentStore store){
        this.store = store;
        values = new ContentValues();
    }

    public ContentStoreEditor putLong(String key, long value){
        values.put(key, value);
        return this;
    }

    public void commit(){
        // The values are not cleared, so earlier puts are sent again on the next commit.
        store.context.getContentResolver().insert(store.buildUri("key", "type"), values);
    }


}
