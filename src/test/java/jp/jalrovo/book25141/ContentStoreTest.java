/*
 * Runs ContentStore against Robolectric's shadow content resolver, checking that commits insert at
 * one fixed URI under the authority and that long reads query a per-key URI, falling back to the
 * default.
 */
package jp.jalrovo.book25141;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class ContentStoreTest {
    Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow records insert statements and returns cursors registered per URI, so no real
     * provider is needed.
     */
    ShadowContentResolver resolver = Shadows.shadowOf(context.getContentResolver());
    ContentStore store = new ContentStore(context, "auth");

    @Test
    public void commitSendsEveryValuePutSoFar() {
        store.getEditor().putLong("a", 1).putLong("b", 2).commit();
        store.getEditor().putLong("c", 3).commit();

        assertEquals(2, resolver.getInsertStatements().size());
        ShadowContentResolver.InsertStatement second = resolver.getInsertStatements().get(1);
        assertEquals(Uri.parse("content://auth/key/type"), second.getUri());
        android.content.ContentValues values = second.getContentValues();
        // Three values, not one: the second commit still carries a and b from the first editor, so
        // puts accumulate across getEditor calls.
        assertEquals(3, values.size());
        assertEquals(Long.valueOf(1), values.getAsLong("a"));
        assertEquals(Long.valueOf(3), values.getAsLong("c"));
    }

    @Test
    public void getLongReadsFirstRowOrGivesDefault() {
        assertEquals(9, store.getLong("k", 9));

        Uri uri = Uri.parse("content://auth/k/long");
        RoboCursor cursor = new RoboCursor();
        resolver.setCursor(uri, cursor);
        // An empty cursor gives the default, the same as no cursor.
        assertEquals(9, store.getLong("k", 9));

        cursor.setResults(new Object[][] {{5L, 6L}, {7L, 8L}});
        resolver.setCursor(uri, cursor);
        // Only the first column of the first row is read, so the result is 5, not 6, 7 or 8.
        assertEquals(5, store.getLong("k", 9));
    }
}
