/*
 * Exercises the two preference stores against Robolectric's application context.
 * SharedPreferencesSeWrap is built anew for each use, and its values persist across instances.
 * SharedPreferencesBase is a singleton that must be initialized before getInstance works, and its
 * data stays apart from the wrap's.
 */
package com.lanmedex.sharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void seWrapKeepsTerritoryAndMinimumUntilRemovedOrCleared() {
        SharedPreferencesSeWrap store = new SharedPreferencesSeWrap(context);
        // An empty store gives an empty string for the territory JSON and 0 for the minimum
        // version.
        assertEquals("", store.getTerritoryJson());
        assertEquals(0, store.getMinAppVersion());

        store.putTerritoryJson("{\"url\":\"https://uk.example.test\"}");
        store.putMinAppVersion(3);
        // A second instance sees the first one's writes, so the values live in the app's
        // preferences, not in the object.
        SharedPreferencesSeWrap other = new SharedPreferencesSeWrap(context);
        assertEquals("{\"url\":\"https://uk.example.test\"}", other.getTerritoryJson());
        assertEquals(3, other.getMinAppVersion());

        // remove deletes only the named key: the minimum falls back to 0 while the territory
        // stays. clear empties everything and reports true.
        store.remove(SharedPreferencesSeWrap.MIN_APP_VERSION);
        assertEquals(0, store.getMinAppVersion());
        assertEquals("{\"url\":\"https://uk.example.test\"}", store.getTerritoryJson());
        assertTrue(store.clear());
        assertEquals("", store.getTerritoryJson());
    }

    @Test
    public void baseIsOneInstanceWithItsOwnFile() {
        // sInstance is reset by reflection because the static singleton may already have been set
        // earlier in the same JVM; otherwise getInstance would not throw.
        ReflectionHelpers.setStaticField(SharedPreferencesBase.class, "sInstance", null);
        try {
            SharedPreferencesBase.getInstance();
            fail("getInstance before initializeInstance");
        } catch (IllegalStateException expected) {
        }
        SharedPreferencesBase base = SharedPreferencesBase.initializeInstance(context);
        assertSame(base, SharedPreferencesBase.getInstance());
        // A second initializeInstance returns the existing instance instead of replacing it.
        assertSame(base, SharedPreferencesBase.initializeInstance(context));

        base.setTerritoryJson("{\"url\":\"https://fr.example.test\"}");
        base.setMinAppVersion(5);
        assertEquals("{\"url\":\"https://fr.example.test\"}", base.getTerritoryJson());
        assertEquals(5, base.getMinAppVersion());
        // Base's writes are not visible through the wrap, so the two stores keep separate data.
        assertEquals("", new SharedPreferencesSeWrap(context).getTerritoryJson());

        // "TERRITORY_JSON" is the key Base uses for the territory.
        base.remove("TERRITORY_JSON");
        assertEquals("", base.getTerritoryJson());
        assertTrue(base.clear());
        assertEquals(0, base.getMinAppVersion());
    }
}
