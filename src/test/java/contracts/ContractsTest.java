/*
 * Robolectric tests that pin down how the permission contract builds its request intent and turns
 * a result intent into an ordered map of grants, how the pass-through contract returns its input
 * unchanged, and how MapUtilsKt.toMap picks its map by the number of pairs.
 */
package contracts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import pairs.MapUtilsKt;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    /**
     * The contract writes and reads these extra keys, and the test builds result intents by hand
     * with the same keys.
     */
    private static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /** A permission request's result comes back as a map of each permission to whether it was granted. */
    @Test
    public void permissionsResultBecomesGrantedMap() {
        PermissionsResultContract contract = new PermissionsResultContract();
        String[] asked = {"android.permission.CAMERA", "android.permission.VIBRATE"};
        Intent request = contract.createIntent(RuntimeEnvironment.getApplication(), asked);
        assertArrayEquals(asked, request.getStringArrayExtra(PERMISSIONS));
        // Codes 0 and -1 are PackageManager's granted and denied values, so CAMERA maps to true
        // and VIBRATE to false.
        Intent result = new Intent().putExtra(PERMISSIONS, asked).putExtra(RESULTS, new int[]{0, -1});
        Map<String, Boolean> granted = contract.parseResult(Activity.RESULT_OK, result);
        // Comparing key and value lists checks order as well as content: the map follows the order
        // of the requested names.
        assertEquals(Arrays.asList("android.permission.CAMERA", "android.permission.VIBRATE"), new ArrayList<>(granted.keySet()));
        assertEquals(Arrays.asList(true, false), new ArrayList<>(granted.values()));
    }

    /** A cancelled or empty result is the empty map; null names are dropped before pairing. */
    @Test
    public void permissionsResultEdgeCases() {
        PermissionsResultContract contract = new PermissionsResultContract();
        // There are two codes for three names: once the null is dropped, a pairs with -1 (false)
        // and b with 0 (true).
        Intent result = new Intent().putExtra(PERMISSIONS, new String[]{null, "a", "b"}).putExtra(RESULTS, new int[]{-1, 0});
        // assertSame holds because Kotlin's emptyMap() is a shared singleton, and a cancelled code
        // yields it even though the intent carries results.
        assertSame(MapsKt.emptyMap(), contract.parseResult(Activity.RESULT_CANCELED, result));
        assertSame(MapsKt.emptyMap(), contract.parseResult(Activity.RESULT_OK, new Intent()));
        assertEquals(Map.of("a", false, "b", true), contract.parseResult(Activity.RESULT_OK, result));
    }

    /** The pass-through contract hands its intent on and returns the result as it came. */
    @Test
    public void passThroughKeepsIntentAndResult() {
        ActivityResultPassThroughContract contract = new ActivityResultPassThroughContract();
        Intent intent = new Intent("pick");
        // The same intent object comes back.
        assertSame(intent, contract.createIntent(RuntimeEnvironment.getApplication(), intent));
        ActivityResult result = contract.parseResult(Activity.RESULT_OK, intent);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertSame(intent, result.getData());
    }

    /** toMap: no pairs give the shared empty map, one a single entry, several keep their order with later keys winning. */
    @Test
    public void toMapBySize() {
        assertSame(MapsKt.emptyMap(), MapUtilsKt.toMap(new ArrayList()));
        assertEquals(Map.of("a", 1), MapUtilsKt.toMap(new ArrayList(Arrays.asList(new Pair("a", 1)))));
        // b is inserted first and keeps first place although 3 overwrites its value; a follows
        // with 2.
        Map several = MapUtilsKt.toMap(new ArrayList(Arrays.asList(new Pair("b", 1), new Pair("a", 2), new Pair("b", 3))));
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(several.keySet()));
        assertEquals(Arrays.asList(3, 2), new ArrayList<>(several.values()));
        assertTrue(several instanceof java.util.LinkedHashMap);
    }
}
