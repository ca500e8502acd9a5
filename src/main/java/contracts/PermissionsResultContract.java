/*
 * Runtime-permission contract: createIntent puts the permission names into the androidx
 * request-permissions intent, and parseResult turns the returned names and grant codes into a
 * name-to-granted map built by MapUtilsKt.toMap. A cancelled or incomplete result gives an empty
 * map.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import pairs.MapUtilsKt;

public final class PermissionsResultContract extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(Context context, String[] input) {
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
    }

    @Override
    public final Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // -1 is RESULT_OK; a cancelled request or a null intent gives an empty map.
        if (resultCode != -1 || intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        ArrayList grantResults = new ArrayList(intArrayExtra.length);
        for (int result : intArrayExtra) {
            // 0 is PERMISSION_GRANTED, so every other code maps to false.
            grantResults.add(Boolean.valueOf(result == 0));
        }
        ArrayList permissions = new ArrayList();
        for (String permission : stringArrayExtra) {
            // Null names are skipped before pairing.
            if (permission != null) {
                permissions.add(permission);
            }
        }
        Iterator permissionIterator = permissions.iterator();
        Iterator grantIterator = grantResults.iterator();
        // Pairs are formed in order and stop at the shorter list; e.g. names [CAMERA,
        // RECORD_AUDIO] with codes [0, -1] give {CAMERA=true, RECORD_AUDIO=false}.
        ArrayList entries = new ArrayList(Math.min(permissions.size(), grantResults.size()));
        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
            entries.add(new Pair(permissionIterator.next(), grantIterator.next()));
        }
        return MapUtilsKt.toMap(entries);
    }
}
